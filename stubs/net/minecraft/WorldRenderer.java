// Stand-in for Minecraft (not served here), written for this project: the world renderer, which only reports its chunk counts.
package net.minecraft;

public class WorldRenderer {
    private final class_310 client;

    public WorldRenderer(class_310 client) {
        this.client = client;
    }

    public String method_3272() {
        // Always 625 (25 squared) or 0; Minecraft counts real chunks.
        int chunks = client.field_1687 == null ? 0 : (2 * 12 + 1) * (2 * 12 + 1);
        return String.format("C: %d/%d D: 12", chunks, chunks);
    }
}
