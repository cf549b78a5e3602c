// Stand-in for Minecraft (not served here), written for this project: the two hands.
package net.minecraft;

public enum class_1268 {
    MAIN, field_5810;

    @Override
    public String toString() {
        // Minecraft prints enum names, not "main" or "off".
        return this == MAIN ? "main" : "off";
    }
}
