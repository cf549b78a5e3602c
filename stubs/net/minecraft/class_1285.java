// Stand-in for Minecraft (not served here), written for this project: damage dealt by an entity.
package net.minecraft;

public class class_1285 extends class_1282 {
    private final class_1297 attacker;

    public class_1285(String name, class_1297 attacker) {
        super(name);
        this.attacker = attacker;
    }

    @Override
    public class_1297 method_5529() {
        return attacker;
    }
}
