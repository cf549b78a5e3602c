// Stand-in for Minecraft (not served here), written for this project: the client's options, kept in <game dir>/options.txt, and the game's own key bindings.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    /**
     * Brightness, a whole number from 0 to 100.
     */
    public int field_1840 = 0;
    /**
     * Field of view in degrees.
     */
    public double field_1826 = 70.0D;
    public boolean debugEnabled = false;
    private final File optionsFile;

    public class_315(File gameDir) {
        this.optionsFile = new File(gameDir, "options.txt");
        // Only these seven bindings exist here; Minecraft also binds sneak, sprint, inventory,
        // chat and many more.
        for (String[] binding : new String[][]{{"key.forward", "W"}, {"key.left", "A"}, {"key.back", "S"},
                {"key.right", "D"}, {"key.jump", " "}}) {
            class_304.register(new class_304(binding[0], class_3675.class_307.field_1668, binding[1].charAt(0), "key.categories.movement"));
        }
        class_304.register(new class_304("key.attack", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay"));
        class_304.register(new class_304("key.use", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay"));
        load();
    }

    private void load() {
        if (!optionsFile.exists()) return;
        try {
            for (String line : Files.readAllLines(optionsFile.toPath(), StandardCharsets.UTF_8)) {
                String[] pair = line.split(":", 2);
                if (pair.length != 2) continue;
                // Only gamma and fov are read or written; Minecraft's options file holds many more
                // keys.
                if (pair[0].equals("gamma")) field_1840 = Integer.parseInt(pair[1].trim());
                if (pair[0].equals("fov")) field_1826 = Double.parseDouble(pair[1].trim());
            }
        } catch (IOException | NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Writes the options to options.txt.
     */
    public void method_1640() {
        try {
            optionsFile.getParentFile().mkdirs();
            Files.write(optionsFile.toPath(), ("gamma:" + field_1840 + "\nfov:" + field_1826 + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
