/*
 * Copies the main-hand stack into the player's inventory, from the /dupe command or from a key.
 * Both routes end in dupe, which acts on the integrated server's player, reports an empty hand or
 * a full inventory, and otherwise confirms when ConfigLoader.output is set.
 */
package me.dean.fabric_tas.mod;

import com.mojang.brigadier.CommandDispatcher;

import me.dean.fabric_tas.util.ConfigLoader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1132;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class DupeMod {
    /**
     * Adds a copy of the main-hand stack to the player's inventory on the integrated server. An
     * empty hand or a full inventory changes nothing.
     */
    private static int dupe(class_3222 player) {
        class_1799 stack = player.getMainHandStack();
        if (stack.isEmpty()) {
            player.method_9203(new class_2588("translation.fabricTAS.dupe.empty"));
            return 0;
        }
        // A copy is given so the hand keeps its own stack: after duping 5 dirt, the hand still
        // holds 5 and a second stack of 5 goes into the inventory. A false result means the copy
        // was not placed.
        if (!player.giveItemStack(stack.copy())) {
            player.method_9203(new class_2588("translation.fabricTAS.dupe.full"));
            return 0;
        }
        if (ConfigLoader.output) {
            player.method_9203(new class_2588("translation.fabricTAS.dupe.done", stack));
        }
        return 1;
    }

    public static void initializeCommands(CommandDispatcher<class_2168> dispatcher) {
        // The root literal takes no arguments, and method_9207 supplies the server-side player
        // from the command source.
        dispatcher.register(class_2170.method_9247("dupe").executes(context -> dupe(context.getSource().method_9207())));
    }

    public static void initializeKeybindings() {
        // Registered with GLFW_KEY_UNKNOWN, so it starts unbound until the player assigns a key.
        class_304 dupe = KeyBindingHelper.registerKeyBinding(new class_304("key.fabricTAS.dupe", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.fabricTAS.dupe"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop drains every press queued since the last tick, so two presses within
            // one tick duplicate twice.
            while (dupe.method_1436()) {
                class_1132 server = client.method_1576();
                // Using continue still consumes the press, so a press made without a world or
                // player is dropped, not kept for later.
                if (server == null || client.field_1724 == null) continue;
                // dupe needs the server's class_3222, so the client player is matched to it by
                // profile id. If no match is found, nothing happens.
                class_3222 player = server.method_3760().getPlayer(client.field_1724.profile.getId());
                if (player != null) dupe(player);
            }
        });
    }
}
