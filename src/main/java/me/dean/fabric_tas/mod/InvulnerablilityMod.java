/*
 * Registers a client key binding and, after each client tick, flips the static
 * ConfigLoader.invulnerability flag once per pending press of that binding.
 */
package me.dean.fabric_tas.mod;

import me.dean.fabric_tas.util.ConfigLoader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class InvulnerablilityMod {

    public static void initKeybinding() {
        // GLFW_KEY_UNKNOWN leaves the binding unbound by default
        class_304 keyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.invulnerabilitySwitch",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,
                "category.invulnerability"
        ));

        // The listener captures keyBinding, so it polls the same registered binding every tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Toggle once for every press queued since the last tick
            while (keyBinding.method_1436()) {
                // An even number of presses in one tick leaves the flag unchanged: two presses
                // turn it on, then off.
                ConfigLoader.invulnerability = !ConfigLoader.invulnerability;
            }
        });
    }
}
