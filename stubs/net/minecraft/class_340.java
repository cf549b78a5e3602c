// Stand-in for Minecraft (not served here), written for this project: the debug (F3) screen: a left and a right list of lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.ClientBrandRetriever;

/**
 * Builds the debug screen's left and right lists of lines and prints each one, while Minecraft
 * draws them as text over the game. The right list here holds only the Java, memory, CPU and
 * display lines.
 */
public class class_340 extends class_332 {
    private final class_310 field_2079;
    private class_1923 field_2085;
    private class_2818 chunk;

    public class_340(class_310 client) {
        this.field_2079 = client;
    }

    public boolean method_1819() {
        return field_2079.field_1690.debugEnabled;
    }

    public void method_1842() {
        chunk = null;
    }

    /**
     * The world the camera is in: the server's own, when it runs here.
     */
    protected class_1937 method_1840() {
        class_1132 server = field_2079.method_1576();
        if (server == null) return field_2079.field_1687;
        return server.method_3847(field_2079.field_1687.method_8597().method_12460());
    }

    protected class_2818 method_1836() {
        if (chunk == null) chunk = new class_2818(method_1840());
        return chunk;
    }

    protected List<String> getLeftText() {
        List<String> list = new ArrayList<>();
        list.add("Minecraft " + class_155.method_16673().getName() + " (" + field_2079.method_1515() + "/"
                + ClientBrandRetriever.getClientModName() + ")");
        list.add(field_2079.field_1770);
        list.add(field_2079.field_1769.method_3272());
        class_1297 camera = field_2079.method_1560();
        if (camera == null || field_2079.method_1562() == null) return list;
        class_2338 pos = new class_2338(camera.field_5987, camera.y, camera.field_6035);
        class_1923 chunkPos = new class_1923(pos);
        if (!chunkPos.equals(field_2085)) {
            field_2085 = chunkPos;
            method_1842();
        }
        class_1937 world = method_1840();
        list.add(class_2874.method_12485(world.field_9247.method_12460()) + " FC: "
                + (world instanceof class_3218 ? ((class_3218) world).method_17984().size() : 0));
        list.add("");
        list.add(String.format(Locale.ROOT, "XYZ: %.3f / %.5f / %.3f", camera.field_5987, camera.y, camera.field_6035));
        list.add(String.format("Block: %d %d %d", pos.method_10263(), pos.method_10264(), pos.method_10260()));
        list.add(String.format("Chunk: %d %d %d in %d %d %d", pos.method_10263() & 15, pos.method_10264() & 15,
                pos.method_10260() & 15, chunkPos.x, pos.method_10264() >> 4, chunkPos.z));
        list.add(String.format(Locale.ROOT, "Facing: %s (%.1f / %.1f)", camera.method_5735(),
                class_3532.method_15393(camera.field_6031), class_3532.method_15393(camera.field_5965)));
        list.add(String.format(Locale.ROOT, "Velocity: %s", camera.method_18798()));
        list.add("Biome: " + class_2378.field_11153.method_10221(method_1836().method_16552(pos)));
        if (world instanceof class_3218) {
            list.add("E: " + ((class_3218) world).getEntities(class_1297.class).size() + " entities");
        }
        return list;
    }

    protected List<String> getRightText() {
        Runtime runtime = Runtime.getRuntime();
        long used = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        List<String> list = new ArrayList<>();
        list.add(String.format("Java: %s %dbit", System.getProperty("java.version"), Integer.getInteger("sun.arch.data.model", 64)));
        list.add(String.format("Mem: %d%% %d/%dMB", used * 100L / (runtime.maxMemory() / 1048576L), used, runtime.maxMemory() / 1048576L));
        list.add(String.format("CPU: %dx", runtime.availableProcessors()));
        // The display size here is twice the scaled size, a fixed factor, while Minecraft reports
        // the window's framebuffer width and height.
        list.add(String.format("Display: %dx%d", class_310.SCALED_WIDTH * 2, class_310.SCALED_HEIGHT * 2));
        return list;
    }

    public void render() {
        for (String line : getLeftText()) class_310.show("F3 left: " + line);
        for (String line : getRightText()) class_310.show("F3 right: " + line);
    }
}
