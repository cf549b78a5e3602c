// Stand-in for Minecraft (not served here), written for this project: a world's dimension.
package net.minecraft;

public class Dimension {
    private final class_2874 type;

    public Dimension(class_2874 type) {
        this.type = type;
    }

    public class_2874 method_12460() {
        return type;
    }
}
