// Stand-in for Minecraft (not served here), written for this project: an entity's bounding box; only its bottom is asked for.
package net.minecraft;

public class Box {
    public final double field_1322;

    public Box(double minY) {
        this.field_1322 = minY;
    }
}
