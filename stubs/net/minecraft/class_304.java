// Stand-in for Minecraft (not served here), written for this project: a key binding: an action bound to a key, held or pressed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> keysById = new HashMap<>();

    private final String id;
    private final String category;
    private class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.category = category;
        this.field_1655 = type.createKey(code);
    }

    public static void register(class_304 binding) {
        keysById.put(binding.id, binding);
    }

    public static class_304 byId(String id) {
        return keysById.get(id);
    }

    /**
     * A key went down or up: every binding bound to it follows. Unbound keys (-1) reach none.
     */
    public static void setKeyPressed(class_3675.class_306 key, boolean pressed) {
        if (key.method_1444() == -1) return;
        // Every binding on the key follows here; the game maps each key to just one binding.
        for (class_304 binding : keysById.values()) {
            if (binding.field_1655.equals(key)) binding.setPressed(pressed);
        }
    }

    public void setPressed(boolean pressed) {
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }

    /**
     * Takes one queued press, if there is one.
     */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public class_3675.class_306 getKey() {
        return field_1655;
    }
}
