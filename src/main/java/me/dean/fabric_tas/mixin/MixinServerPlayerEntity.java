/*
 * Changes damage handling and constructor setup of class_3222 according to ConfigLoader flags.
 * When invulnerability is on and glitchless is off, damage refuses every hit except a
 * dedicated-PvP fall or field_5849. Those two pass through the PvP checks and then reach the
 * superclass damage. The constructor hook clears field_13998 for glitchless runs that follow a
 * saved state, and it resets SaveStateMod.savedState for every player.
 */
package me.dean.fabric_tas.mixin;

import com.mojang.authlib.GameProfile;

import me.dean.fabric_tas.mod.SaveStateMod;
import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_1282;
import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class MixinServerPlayerEntity extends class_1657 {

    @Shadow
    @Final
    public MinecraftServer field_13995;
    @Shadow
    private int field_13998;

    public MixinServerPlayerEntity(class_1937 world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    @Shadow
    protected abstract boolean method_14230();

    /**
     * Applies only when invulnerability is on and glitchless is off. In that case the original
     * method never runs, because the result is set here and the call is cancelled before it returns.
     */
    @Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At("HEAD"), cancellable = true)
    void injectDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (ConfigLoader.invulnerability && !ConfigLoader.glitchless) {
            if (this.method_5679(source)) {
                cir.setReturnValue(false);
            } else {
                boolean dedicatedPvpFall = this.field_13995.method_3816() && this.method_14230() && "fall".equals(source.field_5841);
                // A counter at or below zero is reset to 60, the velocity is zeroed and field_6037
                // is set. Because of this, the counter is always above zero at the check below, so
                // only the source decides whether the hit is refused.
                if (this.field_13998 <= 0) {
                    this.field_13998 = 60;
                    this.method_18800(0, 0, 0);
                    this.field_6037 = true;
                }

                // dedicatedPvpFall is true only for a "fall" source while method_3816 and
                // method_14230 both hold. Such hits, and field_5849, skip the refusal.
                if (!dedicatedPvpFall && this.field_13998 > 0 && source != class_1282.field_5849) {
                    cir.setReturnValue(false);
                } else {
                    // For a class_1285 source, the hit is refused when the source's entity is a
                    // class_1657 for which method_7256 is false. The same applies when the entity
                    // is a class_1665 whose method_7452 returns such a player.
                    if (source instanceof class_1285) {
                        class_1297 entity = source.method_5529();
                        if (entity instanceof class_1657 && !this.method_7256((class_1657) entity)) {
                            cir.setReturnValue(false);
                            // cancel is called here because the early return skips the shared
                            // cancel at the end.
                            cir.cancel();
                            return;
                        }

                        if (entity instanceof class_1665) {
                            entity = ((class_1665) entity).method_7452();
                            if (entity instanceof class_1657 && !this.method_7256((class_1657) entity)) {
                                cir.setReturnValue(false);
                                cir.cancel();
                                return;
                            }
                        }
                    }

                    // Calls the superclass method_5643, so class_3222's own damage body never runs
                    // in this branch.
                    cir.setReturnValue(super.method_5643(source, amount));
                }
            }
            // Cancelling makes the value set above the result of damage and stops the original
            // body from running.
            cir.cancel();
        }
    }

    @Inject(method = "<init>(Lnet/minecraft/server/MinecraftServer;Lnet/minecraft/server/world/ServerWorld;Lcom/mojang/authlib/GameProfile;Lnet/minecraft/server/network/ServerPlayerInteractionManager;)V", at = @At("TAIL"))
    void init(MinecraftServer minecraftServer, class_3218 serverWorld, GameProfile gameProfile, class_3225 serverPlayerInteractionManager, CallbackInfo ci) {
        // savedState is read here and then cleared, so only the first player created after a save
        // gets field_13998 set to 0.
        if (ConfigLoader.glitchless) {
            if (SaveStateMod.savedState) {
                this.field_13998 = 0;
            }
        }
        SaveStateMod.savedState = false;
    }
}
