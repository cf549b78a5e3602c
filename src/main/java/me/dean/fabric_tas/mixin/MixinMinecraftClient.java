/*
 * Mixes into class_310 so that several of its methods follow the shared TickRateChanger and
 * KeystrokesMod state. Each tick counts elapsed ticks and moves a colour fade that reaches the
 * next entry of KeystrokesMod.COLORS every 20 ticks. On disconnect, the player's velocity is
 * scaled by 1.1 and written to velocity.txt in the world directory. After startIntegratedServer, a
 * background thread waits for the player, reads that file, scales the values again and applies
 * them on the client thread. A 1000 constant in render is scaled by tickTime relative to 50.
 */
package me.dean.fabric_tas.mixin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;

import me.dean.fabric_tas.duck.DuckMinecraftClient;
import me.dean.fabric_tas.mod.DatapackLoader;
import me.dean.fabric_tas.mod.KeystrokesMod;
import me.dean.fabric_tas.mod.TickRateChanger;
import me.dean.fabric_tas.util.Color;
import me.dean.fabric_tas.util.ConfigLoader;
import me.dean.fabric_tas.util.FileManager;
import me.dean.fabric_tas.util.WorldUtil;

import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1940;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_317;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinMinecraftClient implements DuckMinecraftClient {

    @Shadow @Final
    private class_317 field_1728;

    /**
     * Gives other code access to the shadowed class_317 through the DuckMinecraftClient interface.
     */
    @Override
    public class_317 getRenderTickCounter() {
        return this.field_1728;
    }

    @Inject(method = "tick()V", at = @At("HEAD"))
    void injectTick(CallbackInfo ci) {
        // passedTickTime drives the 20-tick colour switch below, so it must be counted before that
        // check.
        TickRateChanger.passedTickTime++;
        TickRateChanger.timeOffset = class_156.method_658();
        // Each tick moves currentColor by one twentieth of the gap between fromColor and toColor.
        // For example, red going from 0 to 100 gains 5 per tick.
        KeystrokesMod.currentColor = new Color(
                KeystrokesMod.currentColor.red + (KeystrokesMod.toColor.red - KeystrokesMod.fromColor.red) / 20,
                KeystrokesMod.currentColor.green + (KeystrokesMod.toColor.green - KeystrokesMod.fromColor.green) / 20,
                KeystrokesMod.currentColor.blue + (KeystrokesMod.toColor.blue - KeystrokesMod.fromColor.blue) / 20);
        // Every 20th tick snaps currentColor to toColor, which removes any drift from the
        // stepping, and then targets the next COLORS entry. After the last entry it wraps to index
        // 0, and a toColor missing from the list (indexOf gives -1) also leads to entry 0.
        if (TickRateChanger.passedTickTime % 20 == 0) {
            int index = KeystrokesMod.COLORS.indexOf(KeystrokesMod.toColor);
            KeystrokesMod.currentColor = KeystrokesMod.toColor;
            KeystrokesMod.fromColor = KeystrokesMod.currentColor;
            KeystrokesMod.toColor = KeystrokesMod.COLORS.get((index + 1) % KeystrokesMod.COLORS.size());
        }
    }

    /**
     * Returns velocity.txt inside WorldUtil's world directory, or null when WorldUtil gives no
     * directory. The file need not exist yet.
     */
    private File getVelocityFile(class_310 client) throws IOException {
        File worldDir = WorldUtil.getWorldDir(client);
        if (worldDir == null) return null;
        return Paths.get(worldDir.getCanonicalPath() + File.separator + "velocity.txt").toFile();
    }

    @Inject(method = "disconnect(Lnet/minecraft/client/gui/screen/Screen;)V", at = @At("HEAD"))
    void injectDisconnect(CallbackInfo ci) throws IOException {
        // This hook runs at the head of disconnect, so the player is still set. With no player,
        // nothing is saved.
        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724;
        if (player == null) return;
        class_243 velocity = player.method_18798();
        double velocityX = velocity.method_10216();
        double velocityY = velocity.method_10214();
        double velocityZ = velocity.method_10215();
        // The velocity is scaled by 1.1 here and again when it is read back, so an x velocity of
        // 1.0 is stored as "1.100" and restored as 1.21.
        velocityX *= 1.1;
        velocityY *= 1.1;
        velocityZ *= 1.1;

        File velocityFile = getVelocityFile(client);
        if (velocityFile == null) return;
        // Writes three space-separated values with three decimals, which is the single three-field
        // line the reader below looks for.
        FileManager.write(velocityFile.toPath(), String.format("%.3f %.3f %.3f", velocityX, velocityY, velocityZ));
    }

    /**
     * Runs after the integrated server has started. The player does not exist yet, so restoring
     * the velocity is left to a background thread, which hands the change to the client thread.
     */
    @Inject(method = "startIntegratedServer(Ljava/lang/String;Ljava/lang/String;Lnet/minecraft/world/level/LevelInfo;)V", at = @At("TAIL"))
    void injectStartIntegratedServer(String name, String displayName, class_1940 levelInfo, CallbackInfo ci) throws IOException {
        // The config is reloaded each time an integrated server starts, and the datapack is loaded
        // only when ConfigLoader.loader is set.
        ConfigLoader.load();
        if (ConfigLoader.loader) {
            DatapackLoader.load((class_310) (Object) this);
        }

        class_310 client = class_310.method_1551();
        new Thread(() -> {
            // Polls every 50 ms until field_1724 is set, with no time limit. An interrupt is
            // printed and polling continues.
            while (client.field_1724 == null) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            try {
                // Waits a further tickTime milliseconds before reading the file.
                Thread.sleep((long)TickRateChanger.tickTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            File velocityFile = null;
            String lines = null;
            try {
                velocityFile = getVelocityFile(client);
                lines = FileManager.read(velocityFile.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // With no file content, nothing is applied and the final method_20539 call is skipped
            // as well.
            if (lines == null) return;
            String[] args = null;
            // Uses the first line that does not start with # and splits into exactly three fields,
            // ignoring any later lines. If no line qualifies, args stays null and the thread ends.
            for (String line : lines.split("\n")) {
                if (line.startsWith("#")) continue;
                args = line.split(" ");
                if (args.length == 3) {
                    break;
                }
                args = null;
            }
            if (args == null) return;

            double velocityX = 0;
            double velocityY = 0;
            double velocityZ = 0;
            boolean valid = true;
            // unparsable values: delete the file and leave the velocity unchanged
            try {
                velocityX = Double.parseDouble(args[0]);
                velocityY = Double.parseDouble(args[1]);
                velocityZ = Double.parseDouble(args[2]);
            } catch (NumberFormatException exception) {
                FileManager.delete(velocityFile);
                valid = false;
            }

            if (valid) {
                velocityX *= 1.1;
                velocityY *= 1.1;
                velocityZ *= 1.1;
            }
            // Copies the values into effectively final locals, as the lambda requires.
            double finalX = velocityX, finalY = velocityY, finalZ = velocityZ;
            boolean finalValid = valid;
            // The player and the pause menu are changed on the client thread, at its next frame.
            client.execute(() -> {
                // method_20539(false) runs even when the values were unparsable and the velocity
                // is left as it was.
                if (finalValid) client.field_1724.method_18800(finalX, finalY, finalZ);
                client.method_20539(false);
            });
        }).start();
    }

    /**
     * Scales render's 1000 constant by tickTime/50 and truncates the result: tickTime 100 gives
     * 2000, 25 gives 500, and 50 leaves it unchanged.
     */
    @ModifyConstant(method = "render(Z)V", constant = @Constant(longValue = 1000L))
    long modifyRender(long constant) {
        return (long)((TickRateChanger.tickTime / 50.0f) * constant);
    }
}
