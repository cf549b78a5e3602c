// Stand-in for Minecraft (not served here), written for this project: a sound to play, with its pitch.
package net.minecraft;

public class class_1113 {
    private final String id;
    private final float pitch;

    public class_1113(String id, float pitch) {
        this.id = id;
        this.pitch = pitch;
    }

    public String getId() {
        return id;
    }

    public float method_4782() {
        return pitch;
    }
}
