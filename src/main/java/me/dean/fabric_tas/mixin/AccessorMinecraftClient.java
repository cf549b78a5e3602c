/*
 * Mixin accessor that exposes the client class's private renderTickCounter field so mod code can
 * reach the counter object.
 */
package me.dean.fabric_tas.mixin;

import net.minecraft.class_310;
import net.minecraft.class_317;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface AccessorMinecraftClient {
    @Accessor("renderTickCounter")
    class_317 getCounter();
}
