// Stand-in for Minecraft (not served here), written for this project: the mouse: button events reach the key bindings.
package net.minecraft;

public class class_312 {
    public void onMouseButton(long window, int button, int action, int modifiers) {
        class_304.setKeyPressed(class_3675.class_307.MOUSE.createKey(button), action != 0);
    }

    /**
     * Gives the mouse back to the game when a screen closes; the stand-in has no cursor to lock.
     */
    public void method_1612() {
    }
}
