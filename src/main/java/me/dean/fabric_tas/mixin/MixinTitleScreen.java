/*
 * Scales the long and the float 1000 constants in render(IIF)V by tickTime/50, in the same way as
 * the subtitle mixin. A tickTime of 100 gives 2000, 25 gives 500, and the long result is
 * truncated.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_442.class)
public class MixinTitleScreen {
    @ModifyConstant(method = "render(IIF)V", constant = @Constant(longValue = 1000L))
    long modifyRender(long constant) {
        return (long)((TickRateChanger.tickTime / 50.0f) * constant);
    }

    @ModifyConstant(method = "render(IIF)V", constant = @Constant(floatValue = 1000.0f))
    float modifyRender(float constant) {
        return (TickRateChanger.tickTime / 50.0f) * constant;
    }
}
