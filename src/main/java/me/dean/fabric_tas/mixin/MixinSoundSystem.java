/*
 * Replaces getAdjustedPitch entirely. The sound's method_4782 value is passed to method_15363 with
 * bounds 0.5 and 2.0, and the result is multiplied by 50/tickTime. A tickTime of 100 halves the
 * result, 25 doubles it, and 50 leaves it unchanged.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
public class MixinSoundSystem {

    @Inject(method = "getAdjustedPitch(Lnet/minecraft/client/sound/SoundInstance;)F", at = @At("HEAD"), cancellable = true)
    void injectGetAdjustedPitch(class_1113 soundInstance, CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue((50.0f / TickRateChanger.tickTime) * class_3532.method_15363(soundInstance.method_4782(), 0.5F, 2.0F));
        cir.cancel();
    }
}
