// Stand-in for Minecraft (not served here), written for this project: utilities; the game's millisecond clock.
package net.minecraft;

public class class_156 {
    public static long method_658() {
        return System.nanoTime() / 1000000L;
    }
}
