// Stand-in for Minecraft (not served here), written for this project: the advancements screen.
package net.minecraft;

public class class_457 extends class_437 {
    /**
     * Drops the argument; Minecraft keeps it.
     */
    public class_457(Object advancementManager) {
        super(new class_2588("gui.advancements"));
    }
}
