/*
 * Injects at the head of PiglinBrain.drop and takes over its whole body. For a non-empty list, it
 * may swap the items for one fixed stack chosen by RNGManipulator flags, calls method_6104 on the
 * piglin, and hands each stack to class_4215.method_19949.
 */
package me.dean.fabric_tas.mixin;

import java.util.ArrayList;
import java.util.List;

import me.dean.fabric_tas.mod.RNGManipulator;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_4215;
import net.minecraft.class_4836;
import net.minecraft.class_4838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4838.class)
public class MixinPiglinBrain {
    @Inject(method = "Lnet/minecraft/entity/mob/PiglinBrain;drop(" +
            "Lnet/minecraft/entity/mob/PiglinEntity;" +
            "Ljava/util/List;" +
            "Lnet/minecraft/util/math/Vec3d;" +
            ")V",
            at = @At("HEAD"), cancellable = true)
    private static void drop(class_4836 piglin, List<class_1799> list, class_243 vec3d, CallbackInfo info) {
        if (!list.isEmpty()) {
            // barterObsidian is checked first, so it wins when both flags are set; either branch
            // discards the incoming list's items.
            if (RNGManipulator.barterObsidian) {
                list = new ArrayList<>();
                list.add(new class_1799(class_1802.field_8281, 1));
            } else if (RNGManipulator.barterEnderPearl) {
                list = new ArrayList<>();
                list.add(new class_1799(class_1802.field_8634, 8));
            }

            piglin.method_6104(class_1268.field_5810);

            for (class_1799 itemStack : list) {
                // Each stack gets the given position offset by (0, 1, 0).
                class_4215.method_19949(piglin, itemStack, vec3d.method_1031(0d, 1d, 0d));
            }
        }
        // Cancel runs even for an empty list, so the original drop body never executes.
        info.cancel();
    }
}
