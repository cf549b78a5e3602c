/*
 * Mixin accessor pair for the counter's tickTime float, so mod code can both read and overwrite it
 * at runtime.
 */
package me.dean.fabric_tas.mixin;

import net.minecraft.class_317;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_317.class)
public interface AccessorRenderTickCounter {
    @Accessor("tickTime")
    float getTickTime();

    @Accessor("tickTime")
    void setTickTime(float value);
}
