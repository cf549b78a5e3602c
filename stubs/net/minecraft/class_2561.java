// Stand-in for Minecraft (not served here), written for this project: a text shown to the player.
package net.minecraft;

public interface class_2561 {
    /**
     * The text as the player reads it.
     */
    String method_10863();
}
