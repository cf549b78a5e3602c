// Stand-in for Minecraft (not served here), written for this project: entity types.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player");
    public static final class_1299<class_1542> ITEM = new class_1299<>("item");
    public static final class_1299<class_4836> PIGLIN = new class_1299<>("piglin");
    public static final class_1299<EnderDragonEntity> ENDER_DRAGON = new class_1299<>("ender_dragon");

    private final String name;

    private class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
