/*
 * Drives both glint offsets from the same scaled clock that MixinEntry uses, so they slow down or
 * speed up with TickRateChanger.tickTime. Each STORE ordinal is replaced by getTime() modulo a
 * period, divided by that period and by 8, giving a value from 0 up to just below 0.125.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_156;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public class MixinItemRenderer {

    @ModifyVariable(method = "renderGlint(Lnet/minecraft/client/texture/TextureManager;Ljava/lang/Runnable;I)V",
            at = @At(value = "STORE"), ordinal = 0)
    private static float modifyRenderGlint(float h) {
        // Example: getTime() = 4500 gives 1500 / 3000 / 8 = 0.0625.
        return (getTime() % 3000) / 3000.0F / 8.0F;
    }

    @ModifyVariable(method = "renderGlint(Lnet/minecraft/client/texture/TextureManager;Ljava/lang/Runnable;I)V",
            at = @At(value = "STORE"), ordinal = 1)
    private static float modifyRenderGlint2(float h2) {
        return (getTime() % 4873L) / 4873.0F / 8.0F;
    }

    private static long getTime() {
        return (long) (TickRateChanger.passedTickTime * 50 + 50f/TickRateChanger.tickTime*(class_156.method_658()-TickRateChanger.timeOffset));
    }

}
