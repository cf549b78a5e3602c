/*
 * Replaces the 50 constant in MinecraftServer.run with TickRateChanger.tickTime, truncated to a
 * long. A tickTime of 50 keeps the loop unchanged, while 100 doubles that value.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(MinecraftServer.class)
public class MixinMinecraftServer {
    @ModifyConstant(method = "run()V", constant = @Constant(longValue = 50L))
    long modifyRun(long constant) {
        return (long) TickRateChanger.tickTime;
    }
}
