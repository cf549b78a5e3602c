package me.dean.fabric_tas.mod;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ZoomMod {
    /**
     * Stays true until the client thread runs the restore. While it is true, further zoom presses
     * are ignored so the saved FOV is not overwritten with 30.
     */
    private static boolean isZoom = false;
    private static double cachedFov = 80D;

    public static void initializeKeybindings() {
        class_304 zoom = KeyBindingHelper.registerKeyBinding(new class_304("key.fabricTAS.zoom", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.fabricTAS.zoom"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (zoom.method_1436()) {
                if (!isZoom) {
                    isZoom = true;

                    class_315 options = client.field_1690;
                    // The FOV is saved before it is replaced, so the restore thread can put back
                    // the player's own value.
                    cachedFov = options.field_1826;
                    options.field_1826 = 30D;

                    // Restore the previous FOV once the zoom key is released
                    new Thread(() -> {
                        // Polls the key's held state every 50 ms on a separate thread, so the
                        // client tick is not blocked while the key is held.
                        while (zoom.method_1434()) {
                            try {
                                Thread.sleep(50L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // The fields are written back on the client thread.
                        client.execute(() -> {
                            isZoom = false;
                            options.field_1826 = cachedFov;
                        });
                    }).start();
                }
            }
        });
    }
}
