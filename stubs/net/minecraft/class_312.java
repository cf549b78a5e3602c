// Stand-in for Minecraft (not served here), written for this project: the mouse: button events reach the key bindings.
package net.minecraft;

public class class_312 {
    private boolean cursorLocked;

    public void onMouseButton(long window, int button, int action, int modifiers) {
        class_304.setKeyPressed(class_3675.class_307.MOUSE.method_1447(button), action != 0);
    }

    public void method_1612() {
        cursorLocked = true;
    }

    public boolean isCursorLocked() {
        return cursorLocked;
    }
}
