// Stand-in for Fabric API's key binding helper (not served here), written for this project.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Adds the binding to the game's key bindings, so that the keyboard and the mouse reach it.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.register(keyBinding);
        return keyBinding;
    }
}
