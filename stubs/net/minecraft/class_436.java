// Stand-in for Minecraft (not served here), written for this project: the open-to-LAN screen.
package net.minecraft;

public class class_436 extends class_437 {
    /**
     * Drops parent; Minecraft keeps it.
     */
    public class_436(class_437 parent) {
        super(new class_2588("lanServer.title"));
    }
}
