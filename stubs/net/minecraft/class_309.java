// Stand-in for Minecraft (not served here), written for this project: the keyboard: key events reach the key bindings.
package net.minecraft;

public class class_309 {
    public void onKey(long window, int key, int scancode, int action, int modifiers) {
        class_304.setKeyPressed(class_3675.class_307.field_1668.createKey(key), action != 0);
    }
}
