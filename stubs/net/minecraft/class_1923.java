// Stand-in for Minecraft (not served here), written for this project: a chunk position (16 by 16 blocks).
package net.minecraft;

public class class_1923 {
    public final int x;
    public final int z;

    public class_1923(class_2338 pos) {
        this.x = pos.method_10263() >> 4;
        this.z = pos.method_10260() >> 4;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 && ((class_1923) o).x == x && ((class_1923) o).z == z;
    }

    @Override
    public int hashCode() {
        return 31 * x + z;
    }
}
