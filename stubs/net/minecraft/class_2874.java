// Stand-in for Minecraft (not served here), written for this project: the dimension types.
package net.minecraft;

public class class_2874 {
    public static final class_2874 OVERWORLD = new class_2874("overworld");
    public static final class_2874 THE_NETHER = new class_2874("the_nether");
    public static final class_2874 THE_END = new class_2874("the_end");

    private final class_2960 id;

    private class_2874(String name) {
        this.id = new class_2960("minecraft", name);
    }

    public static class_2960 method_12485(class_2874 type) {
        return type.id;
    }
}
