/*
 * Replaces the left and right debug-text lists with shorter ones while ConfigLoader.minimalF3 is
 * set. Both injections run at the head of their methods; setting a return value there stops the
 * original method, and returning early without one lets it run unchanged. The left list is built
 * from the shadowed field_2079 and its camera entity, and a move into another chunk updates the
 * shared field_2085 and calls method_1842 before method_1836 is read for the biome line. The right
 * list becomes empty.
 */
package me.dean.fabric_tas.mixin;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.longs.LongSets;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_1297;
import net.minecraft.class_155;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2818;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_340;
import net.minecraft.class_3532;
import net.minecraft.class_634;
import net.minecraft.client.ClientBrandRetriever;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_340.class)
public abstract class MixinDebugHud {
    @Shadow
    @Final
    private class_310 field_2079;

    @Shadow private class_1923 field_2085;

    @Shadow public abstract void method_1842();

    @Shadow protected abstract class_1937 method_1840();

    @Shadow protected abstract class_2818 method_1836();

    @Inject(at = @At(value = "HEAD"), method = "getLeftText()Ljava/util/List;", cancellable = true)
    void injectGetLeftText(CallbackInfoReturnable<List<String>> cir) {
        // Returns without a value when the option is off, the network handler is missing or the
        // camera entity is missing, so the original left text is built instead.
        if (!ConfigLoader.minimalF3) return;
        class_634 networkHandler = field_2079.method_1562();
        if (networkHandler == null) return;

        class_1297 cameraEntity = field_2079.method_1560();
        if (cameraEntity == null) return;
        // The block position takes the camera entity's field_5987, the field_1322 of its
        // method_5829() box, and field_6035; the same three values are printed unrounded on the
        // XYZ line.
        class_2338 blockPos = new class_2338(field_2079.method_1560().field_5987, field_2079
                .method_1560().method_5829().field_1322, field_2079.method_1560().field_6035);

        // When method_1555() is true only three lines are returned: the version line, field_1770
        // and field_1769.method_3272(); the full list below is skipped.
        if (field_2079.method_1555()) {
            cir.setReturnValue(Lists.newArrayList("Minecraft " + class_155.method_16673().getName() + " ("
                    + field_2079.method_1515() + "/" + ClientBrandRetriever.getClientModName() + ")",
                    field_2079.field_1770, field_2079.field_1769.method_3272()));
        }else {
            class_2350 direction = cameraEntity.method_5735();

            String directionName;
            // Each of the four handled constants is labelled with the axis and sign it points
            // along; any other constant gets "Invalid".
            switch (direction) {
                case field_11043:
                    directionName = "Towards negative Z";
                    break;
                case field_11035:
                    directionName = "Towards positive Z";
                    break;
                case field_11039:
                    directionName = "Towards negative X";
                    break;
                case field_11034:
                    directionName = "Towards positive X";
                    break;
                default:
                    directionName = "Invalid";
            }

            class_1923 chunkPos = new class_1923(blockPos);
            // Updates the stored chunk position only when it differs, so method_1842 runs once per
            // chunk change rather than on every call.
            if (!Objects.equals(field_2085, chunkPos)) {
                field_2085 = chunkPos;
                method_1842();
            }

            class_1937 world = method_1840();
            // Only a class_3218 world supplies a forced-chunk set; any other world reports FC: 0
            // through the empty set.
            LongSet forcedChunks = world instanceof class_3218 ? ((class_3218)world).method_17984() : LongSets.EMPTY_SET;

            // Unlike the short list above, this version line adds "/" plus method_1547() whenever
            // that value is not "release" in any letter case.
            List<String> list = Lists.newArrayList("Minecraft " + class_155.method_16673().getName()
                            + " (" + field_2079.method_1515() + "/" + ClientBrandRetriever.getClientModName() + ("release".equalsIgnoreCase(field_2079
                            .method_1547()) ? "" : "/" + field_2079.method_1547()) + ")",
                    field_2079.field_1770, field_2079.field_1769.method_3272());
            class_2960 dimensionId = class_2874.method_12485(field_2079.field_1687.field_9247.method_12460());
            // A null dimension id returns before any return value is set, so the original left
            // text is shown for that call.
            if (dimensionId == null) return;
            list.add(dimensionId.toString() + " FC: " +
                    forcedChunks.size());
            list.add("");
            // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is.
            list.add(String.format(Locale.ROOT,
                    "XYZ: %.3f / %.5f / %.3f", field_2079.method_1560().field_5987,
                    field_2079.method_1560().method_5829().field_1322,
                    field_2079.method_1560().field_6035));
            list.add(String.format("Block: %d %d %d",
                    blockPos.method_10263(),
                    blockPos.method_10264(),
                    blockPos.method_10260()));
            // Masking with 15 gives the offset inside a 16-block chunk and shifting right by 4
            // gives the chunk coordinate, flooring for negatives: x = -1 gives offset 15 in chunk
            // -1.
            list.add(String.format("Chunk: %d %d %d in %d %d %d",
                    blockPos.method_10263() & 15,
                    blockPos.method_10264() & 15,
                    blockPos.method_10260() & 15,
                    blockPos.method_10263() >> 4,
                    blockPos.method_10264() >> 4,
                    blockPos.method_10260() >> 4));
            list.add(String.format(Locale.ROOT, "Facing: %s (%s) (%.1f / %.1f)",
                    direction, directionName,
                    class_3532.method_15393(cameraEntity.field_6031),
                    class_3532.method_15393(cameraEntity.field_5965)));
            // The biome line needs method_8591 to accept the position and method_12223 to be
            // false, and y outside 0 to 255 adds no line; a rejected position or a missing
            // field_1687 prints "Outside of world...".
            if (field_2079.field_1687 != null) {
                if (field_2079.field_1687.method_8591(blockPos)) {
                    class_2818 worldChunk = method_1836();
                    if (worldChunk.method_12223()) {
                        list.add("Waiting for chunk...");
                    } else if (blockPos.method_10264() >= 0 && blockPos.method_10264() < 256) {
                        list.add("Biome: " + class_2378.field_11153.method_10221(worldChunk.method_16552(blockPos)));
                    }
                } else {
                    list.add("Outside of world...");
                }
            } else {
                list.add("Outside of world...");
            }

            // The shader line appears only when field_1773 exists and its method_3175 reports
            // true.
            if (field_2079.field_1773 != null && field_2079.field_1773.method_3175()) {
                list.add("Shader: " + field_2079.field_1773.method_3183().method_1260());
            }
            cir.setReturnValue(list);
        }

        cir.cancel();
    }

    /**
     * Empties the right-hand list while the option is on; otherwise the original method runs.
     */
    @Inject(at = @At(value = "HEAD"), method = "getRightText()Ljava/util/List;", cancellable = true)
    void injectGetRightText(CallbackInfoReturnable<List<String>> cir) {
        if (!ConfigLoader.minimalF3) return;

        cir.setReturnValue(new ArrayList<>());
        cir.cancel();
    }
 }
