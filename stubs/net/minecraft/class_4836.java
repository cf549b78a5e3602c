// Stand-in for Minecraft (not served here), written for this project: a piglin.
package net.minecraft;

public class class_4836 extends class_1297 {
    public class_4836(class_1937 world) {
        super(class_1299.PIGLIN, world);
    }

    public void method_6104(class_1268 hand) {
        class_310.show("[World] piglin swings its " + hand + " hand");
    }
}
