// Stand-in for Minecraft (not served here), written for this project: the game's version.
package net.minecraft;

public class class_155 {
    public static final String VERSION = "1.16.1";

    public static GameVersion method_16673() {
        return () -> VERSION;
    }

    public interface GameVersion {
        String getName();
    }
}
