// Stand-in for Minecraft (not served here), written for this project: a world: a dimension, its chunks and a random source.
package net.minecraft;

import java.util.Random;

public abstract class class_1937 {
    public final Dimension field_9247;
    public final Random random = new Random();

    protected class_1937(class_2874 type) {
        this.field_9247 = new Dimension(type);
    }

    public Dimension method_8597() {
        return field_9247;
    }

    /**
     * Whether the chunk holding pos is loaded: every chunk inside the world border is.
     */
    public boolean method_8591(class_2338 pos) {
        return Math.abs(pos.method_10263()) < 30000000 && Math.abs(pos.method_10260()) < 30000000;
    }
}
