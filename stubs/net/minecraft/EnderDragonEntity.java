// Stand-in for Minecraft (not served here), written for this project: the ender dragon and its phase.
package net.minecraft;

public class EnderDragonEntity extends class_1297 {
    private class_1527 phase = class_1527.field_7069;

    public EnderDragonEntity(class_1937 world) {
        super(class_1299.ENDER_DRAGON, world);
    }

    public class_1527 getPhase() {
        return phase;
    }

    public void setPhase(class_1527 phase) {
        this.phase = phase;
    }

    @Override
    public String toString() {
        return super.toString() + " in phase " + phase;
    }
}
