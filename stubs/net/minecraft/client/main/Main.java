// Stand-in for Minecraft (not served here), written for this project: the start. It makes the client (--gameDir, default run/), loads the mods through the Fabric
// Loader stand-in, and then plays the user's devices from typed lines on standard input, one verb a
// line, printing what the game shows. The verbs are listed in README.md.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.AbstractButtonWidget;
import net.minecraft.EnderDragonEntity;
import net.minecraft.class_1113;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1940;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_357;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.minecraft.class_4836;
import net.minecraft.class_4838;

import org.lwjgl.glfw.GLFW;

/**
 * Drives the client from typed lines on standard input rather than from a window. It picks the
 * game folder, and start makes the client once per process. Each non-blank line not starting with
 * # is then echoed and performed, and lines starting with / run as commands for the player on the
 * integrated server. A verb the client switch does not match goes to world(), which acts only once
 * a world is open. At the end of input the program leaves any open world and exits. Minecraft's
 * own Main instead parses launch options and runs the client's window and game loop.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        int index = Arrays.asList(args).indexOf("--gameDir");
        // Without --gameDir, or with it as the last argument and no value after it, the game
        // folder is run. Minecraft's launcher options default it to the working folder.
        start(new File(index >= 0 && index + 1 < args.length ? args[index + 1] : "run"));
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) continue;
            class_310.show("> " + line);
            perform(line.trim());
        }
        if (class_310.method_1551().field_1687 != null) class_310.method_1551().method_18099();
        System.exit(0);
    }

    /**
     * Makes the client and loads the mods; once in a process.
     */
    public static class_310 start(File gameDir) {
        if (class_310.method_1551() != null) return class_310.method_1551();
        class_310 client = new class_310(gameDir);
        FabricLoader.loadMods();
        client.method_1507(new class_442());
        return client;
    }

    public static void perform(String line) throws InterruptedException {
        class_310 client = class_310.method_1551();
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        class_3222 player = client.method_1576() == null ? null : client.method_1576().method_3760().getPlayer(client.field_1724.profile.getId());
        if (line.startsWith("/")) {
            if (player == null) class_310.show("Commands run in a world: open one with 'world <name>'");
            else player.field_13995.getCommandManager().execute(player, line.substring(1));
            return;
        }
        switch (words[0]) {
            case "key": {
                boolean down = !words[1].equals("up");
                String id = words[words.length - 1];
                class_304 binding = class_304.byId(id);
                if (binding == null) {
                    class_310.show("No key binding " + id);
                } else if (words.length == 2) {
                    press(client, binding, true);
                    press(client, binding, false);
                } else {
                    press(client, binding, down);
                }
                break;
            }
            case "tick": {
                int target = client.ticks + (words.length > 1 ? Integer.parseInt(words[1]) : 1);
                while (client.ticks < target) {
                    client.render(true);
                    Thread.sleep(1L);
                }
                break;
            }
            case "world":
                client.startIntegratedServer(rest, rest, new class_1940(rest));
                break;
            case "leave":
                if (client.field_1687 != null) client.field_1687.method_8525();
                client.method_18099();
                client.method_1507(new class_442());
                break;
            case "pause":
                client.method_20539(false);
                break;
            case "screen":
                if (client.currentScreen == null) class_310.show("No screen is open");
                else client.currentScreen.render(0, 0, 0.0F);
                break;
            case "close":
                if (client.currentScreen != null) client.currentScreen.onClose();
                break;
            case "click": {
                AbstractButtonWidget button = find(client, rest);
                if (button instanceof class_4185 && button.active) ((class_4185) button).onPress();
                else class_310.show("No active button '" + rest + "'");
                break;
            }
            case "slide": {
                String label = line.substring(6, line.lastIndexOf(' ')).trim();
                AbstractButtonWidget slider = find(client, label);
                if (slider instanceof class_357) {
                    ((class_357) slider).setValue(Double.parseDouble(words[words.length - 1]));
                    class_310.show("[" + slider.getMessage() + "]");
                } else {
                    class_310.show("No slider '" + label + "'");
                }
                break;
            }
            case "hud":
                client.field_1705.render(0.0F);
                client.toastManager.draw();
                break;
            case "f3":
                client.field_1705.method_1743().render();
                break;
            case "sound":
                client.soundSystem.play(new class_1113(words[1], Float.parseFloat(words[2])));
                break;
            default:
                if (player == null) class_310.show("Unknown verb or no world: " + line);
                else world(client, player, words);
        }
    }

    /**
     * The world events: each changes the world the player is in, as typed.
     */
    private static void world(class_310 client, class_3222 player, String[] words) {
        class_3218 world = (class_3218) player.world;
        switch (words[0]) {
            case "hand":
                player.inventory.set(0, new class_1799(class_1802.byName(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                class_310.show("hand: " + player.getMainHandStack());
                break;
            case "inventory":
                for (class_1799 stack : player.inventory) {
                    if (!stack.isEmpty()) class_310.show("inventory: " + stack);
                }
                break;
            case "dragon": {
                EnderDragonEntity dragon = new EnderDragonEntity(world);
                dragon.setPos(0.0D, 128.0D, 0.0D);
                world.spawnEntity(dragon);
                break;
            }
            case "barter": {
                class_4836 piglin = new class_4836(world);
                piglin.setPos(player.field_5987 + 3.0D, player.y, player.field_6035);
                world.spawnEntity(piglin);
                class_4838.barter(piglin);
                break;
            }
            case "damage": {
                class_1282 source = words.length > 2 ? (words[2].equals("outOfWorld") ? class_1282.field_5849 : new class_1282(words[2])) : new class_1282("generic");
                boolean hurt = player.method_5643(source, Float.parseFloat(words[1]));
                class_310.show((hurt ? "[World] player hurt" : "[World] damage refused") + ", health " + player.health);
                break;
            }
            case "velocity":
                if (words.length == 4) {
                    client.field_1724.method_18800(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                }
                class_310.show("velocity: " + client.field_1724.method_18798());
                break;
            case "item": {
                class_1542 item = new class_1542(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        new class_1799(class_1802.DIRT, 1));
                world.spawnEntity(item);
                break;
            }
            case "state":
                class_310.show(String.format("player at %s health %s; fov %s; gamma %s; server tick %d ms",
                        player.method_19538(), player.health, client.field_1690.field_1826, client.field_1690.field_1840,
                        player.field_13995.lastTickLength));
                for (class_1297 entity : world.getEntities(class_1297.class)) class_310.show("entity: " + entity);
                break;
            default:
                class_310.show("Unknown verb: " + String.join(" ", words));
        }
    }

    /**
     * A bound key goes through the keyboard or the mouse; an unbound one is pressed as if a key had
     * been given to it.
     */
    private static void press(class_310 client, class_304 binding, boolean down) {
        class_3675.class_306 key = binding.getKey();
        int action = down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE;
        if (key.method_1444() == -1) binding.setPressed(down);
        else if (key.getType() == class_3675.class_307.MOUSE) client.field_1729.onMouseButton(0L, key.method_1444(), action, 0);
        else client.keyboard.onKey(0L, key.method_1444(), 0, action, 0);
    }

    private static AbstractButtonWidget find(class_310 client, String label) {
        if (client.currentScreen == null) return null;
        for (AbstractButtonWidget button : client.currentScreen.getButtons()) {
            if (button.getMessage().equalsIgnoreCase(label)) return button;
        }
        for (AbstractButtonWidget button : client.currentScreen.getButtons()) {
            if (button.getMessage().toLowerCase().startsWith(label.toLowerCase())) return button;
        }
        return null;
    }
}
