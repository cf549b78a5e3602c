/*
 * After an item entity is constructed from a world and x, y, z, sets its velocity to a fixed
 * upward 0.2 plus a horizontal push toward the nearest matching player from the server returned by
 * method_1576(). Players are matched by equal field_6026 and compared by distance over
 * method_10216 and method_10215 only. Without a server, player manager or matching player, the
 * item keeps the motion its constructor gave it.
 */
package me.dean.fabric_tas.mixin;

import net.minecraft.class_1132;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class MixinItemEntity extends class_1297 {
    public MixinItemEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Euclidean distance over the method_10216 and method_10215 components, ignoring the third
     * axis: (0, 0) to (3, 4) gives 5.
     */
    private float getDistance(class_243 from, class_243 to) {
        return (float) Math.pow(Math.pow(to.method_10216()-from.method_10216(), 2)+Math.pow(to.method_10215()-from.method_10215(), 2), 0.5);
    }


    @Inject(at = @At(value = "TAIL"), method = "<init>(Lnet/minecraft/world/World;DDD)V")
    void injectInit(class_1937 world, double x, double y, double z, CallbackInfo ci) {
        float min = Float.MAX_VALUE;
        class_243 nearestPos = null;
        class_1132 minecraftServer = class_310.method_1551().method_1576();
        if (minecraftServer == null) return;
        class_3324 playerManager = minecraftServer.method_3760();
        if (playerManager == null) return;
        for (class_1657 playerEntity : playerManager.method_14571()) {
            if (playerEntity.field_6026.equals(field_6026)) {
                float dist = getDistance(method_19538(), playerEntity.method_19538());
                // The strict comparison keeps the first player found when two are equally near.
                if (min > dist) {
                    min = dist;
                    nearestPos = playerEntity.method_19538();
                }
            }
        }
        if (nearestPos == null) return;
        double delX = (nearestPos.method_10216() - x);
        double delZ = (nearestPos.method_10215() - z);
        // Dividing by the larger axis makes the longer axis ±1. A difference of (4, -2) becomes
        // (1, -0.5), giving a velocity of (0.1, 0.2, -0.05). An item right at the player's X and
        // Z only goes up.
        double maxDel = Math.max(Math.abs(delX), Math.abs(delZ));
        // Guards the division when the item sits at the player's X and Z; otherwise 0/0 would make
        // both components NaN.
        if (maxDel == 0) maxDel = 1;
        delX/=maxDel;
        delZ/=maxDel;
        method_18800(delX * 0.1, 0.2, delZ * 0.1);
        field_6037 = true;
    }
}
