// Stand-in for Minecraft (not served here), written for this project: the settings a new world is made with.
package net.minecraft;

public class class_1940 {
    public final String name;

    public class_1940(String name) {
        this.name = name;
    }
}
