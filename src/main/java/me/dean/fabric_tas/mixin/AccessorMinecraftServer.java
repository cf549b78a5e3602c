/*
 * Mixin accessor that gives mod code the MinecraftServer's session field, which AccessorSession
 * can then query for its directory.
 */
package me.dean.fabric_tas.mixin;

import net.minecraft.class_32;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MinecraftServer.class)
public interface AccessorMinecraftServer {
    @Accessor("session")
    class_32.class_5143 getSession();
}
