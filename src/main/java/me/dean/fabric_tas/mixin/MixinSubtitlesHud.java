/*
 * Scales both the long and the float 3000 constants in render by tickTime/50, so tickTime 100
 * gives 6000 and 25 gives 1500. The two handlers share a name but differ by type, and each one
 * matches only constants of its own type.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_1145;
import net.minecraft.class_332;
import net.minecraft.class_359;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_359.class)
public abstract class MixinSubtitlesHud extends class_332 implements class_1145 {

    @ModifyConstant(method = "render()V", constant = @Constant(longValue = 3000L))
    long modifyRender(long constant) {
        return (long)((TickRateChanger.tickTime / 50.0f) * constant);
    }

    @ModifyConstant(method = "render()V", constant = @Constant(floatValue = 3000.0f))
    float modifyRender(float constant) {
        return (TickRateChanger.tickTime / 50.0f) * constant;
    }
}
