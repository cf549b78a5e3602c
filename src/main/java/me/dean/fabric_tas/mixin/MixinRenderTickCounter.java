/*
 * Exposes class_317's float field_1968 through DuckRenderTickCounter with a getter and a setter.
 * @Mutable lifts the final modifier so that setTickTime can reassign the field after construction.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.duck.DuckRenderTickCounter;

import net.minecraft.class_317;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_317.class)
public class MixinRenderTickCounter implements DuckRenderTickCounter {
    @Mutable
    @Final
    @Shadow
    private float field_1968;

    @Override
    public float getTickTime() {
        return this.field_1968;
    }

    @Override
    public void setTickTime(float tickTime) {
        this.field_1968 = tickTime;
    }
}
