/*
 * Replaces the first value stored in draw(II)Z of class_374.class_375 with a scaled clock:
 * passedTickTime times 50, plus the method_658 time since timeOffset scaled by 50/tickTime, so at
 * tickTime 100 each 200 units elapsed add 100.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_156;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_374.class_375.class)
public class MixinEntry {

    @ModifyVariable(method = "draw(II)Z", at = @At(value = "STORE", ordinal = 0))
    long modifyDraw(long timer) {
        return (long) (TickRateChanger.passedTickTime * 50 + 50f/TickRateChanger.tickTime*(class_156.method_658()-TickRateChanger.timeOffset));
    }
}
