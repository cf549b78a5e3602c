// Stand-in for Minecraft (not served here), written for this project: how a server player acts on its world.
package net.minecraft;

public class class_3225 {
    public final class_3218 world;

    public class_3225(class_3218 world) {
        this.world = world;
    }
}
