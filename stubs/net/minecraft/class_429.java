// Stand-in for Minecraft (not served here), written for this project: the options screen.
package net.minecraft;

public class class_429 extends class_437 {
    /**
     * Drops parent and options; Minecraft keeps them.
     */
    public class_429(class_437 parent, class_315 options) {
        super(new class_2588("options.title"));
    }
}
