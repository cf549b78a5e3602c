// Stand-in for Minecraft (not served here), written for this project: the statistics screen.
package net.minecraft;

public class class_447 extends class_437 {
    /**
     * Drops both arguments; Minecraft keeps them.
     */
    public class_447(class_437 parent, Object statHandler) {
        super(new class_2588("gui.stats"));
    }
}
