// Stand-in for Minecraft (not served here), written for this project: the multiplayer screen.
package net.minecraft;

public class class_500 extends class_437 {
    /**
     * Drops parent; Minecraft keeps it.
     */
    public class_500(class_437 parent) {
        super(new class_2588("multiplayer.title"));
    }
}
