/*
 * Turns a raw key event into the pressed state of seven flags in KeystrokesMod by comparing the
 * key with the codes bound to seven named keybindings.
 */
package me.dean.fabric_tas.util;

import java.util.Map;

import me.dean.fabric_tas.duck.DuckMixinKeybinding;
import me.dean.fabric_tas.mixin.AccessorKeybinding;
import me.dean.fabric_tas.mod.KeystrokesMod;

import net.minecraft.class_304;

public class InputUtil {
    public static void handleInput(int key, int state) {
        // Any nonzero state counts as pressed, so only 0 clears a flag.
        boolean pressed = state != 0;

        Map<String, class_304> keysById = AccessorKeybinding.getKeysById();
        // When the binding map is null, the event is dropped and no flag changes.
        if (keysById == null) return;

        // The first matching binding wins, so if two share a key only the earlier one in this
        // order is updated.
        if (((DuckMixinKeybinding)keysById.get("key.forward")).getKeyCode() == key) {
            KeystrokesMod.forward = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.left")).getKeyCode() == key) {
            KeystrokesMod.left = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.back")).getKeyCode() == key) {
            KeystrokesMod.back = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.right")).getKeyCode() == key) {
            KeystrokesMod.right = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.attack")).getKeyCode() == key) {
            KeystrokesMod.attack = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.use")).getKeyCode() == key) {
            KeystrokesMod.use = pressed;
        } else if (((DuckMixinKeybinding)keysById.get("key.jump")).getKeyCode() == key) {
            KeystrokesMod.jump = pressed;
        }
    }
}
