// Stand-in for Minecraft (not served here), written for this project: a chunk of a world, with its biome.
package net.minecraft;

public class class_2818 {
    private final class_1937 world;

    public class_2818(class_1937 world) {
        this.world = world;
    }

    public boolean method_12223() {
        return false;
    }

    public Biome method_16552(class_2338 pos) {
        class_2874 type = world.field_9247.method_12460();
        return type == class_2874.THE_NETHER ? Biome.NETHER_WASTES : type == class_2874.THE_END ? Biome.THE_END : Biome.PLAINS;
    }

    public enum Biome {
        PLAINS, NETHER_WASTES, THE_END
    }
}
