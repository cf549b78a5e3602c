// Stand-in for Minecraft (not served here), written for this project: a projectile, shot by its owner.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private class_1297 owner;

    protected class_1665(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_7452() {
        return owner;
    }
}
