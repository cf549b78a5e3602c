/*
 * Draws a keystroke overlay before the original HUD render, without cancelling it. Each key flag
 * from KeystrokesMod gets a translucent box, white while true and black otherwise, then a centred
 * label coloured by Color.getCode(KeystrokesMod.currentColor). Boxes are 20-pixel units with
 * 1-pixel gaps starting at x = 1 and stacked upward from field_2029: W on the top row, A S D
 * below, then two 30-pixel mouse boxes, then a jump bar at the bottom.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.mod.KeystrokesMod;
import me.dean.fabric_tas.util.Color;
import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinInGameHud extends class_332{

    @Shadow private int field_2029;

    @Shadow @Final private class_310 field_2035;

    @Shadow public abstract class_327 method_1756();

    @Inject(at = @At("HEAD"), method = "render(F)V", cancellable = true)
    void render(float tickDelta, CallbackInfo ci) {

        // Nothing is drawn when field_2035.field_1705.method_1743().method_1819() is true or
        // ConfigLoader.keystrokes is off.
        if (field_2035.field_1705.method_1743().method_1819() || !ConfigLoader.keystrokes) return;
        int unitSize = 20;
        int attackWidth = 30;
        // Row k from the bottom has its top at field_2029 - (1 + k*21) and is 20 pixels tall; W
        // uses k = 4, spanning x 22 to 42 and field_2029 - 85 to field_2029 - 65.
        fill(1 + unitSize+1, field_2029 - (1+4*(unitSize+1)), 1 + unitSize+1+unitSize, field_2029 - (1+4*(unitSize+1) - unitSize), getColor(KeystrokesMod.forward));
        fill(1, field_2029 - (1+3*(unitSize+1)), 1 + unitSize, field_2029 - (1+3*(unitSize+1) - unitSize), getColor(KeystrokesMod.left));
        fill(1 + unitSize+1, field_2029 - (1+3*(unitSize+1)), 1 + unitSize+1+unitSize, field_2029 - (1+3*(unitSize+1) - unitSize), getColor(KeystrokesMod.back));
        fill(1 + 2*(unitSize+1), field_2029 - (1+3*(unitSize+1)), 1 + 2*(unitSize+1)+unitSize, field_2029 - (1+3*(unitSize+1) - unitSize), getColor(KeystrokesMod.right));
        fill(1, field_2029 - (1+2*(unitSize+1)), 1 + attackWidth, field_2029 - (1+2*(unitSize+1) - unitSize), getColor(KeystrokesMod.attack));
        fill(1 + attackWidth+1, field_2029 - (1+2*(unitSize+1)), 1 + attackWidth+1+attackWidth+1, field_2029 - (1+2*(unitSize+1) - unitSize), getColor(KeystrokesMod.use));
        // The jump bar spans x 1 to 63, the full width of the three-unit row, and ends 1 pixel
        // above field_2029.
        fill(1, field_2029 - (1+(unitSize+1)), 1 + 2*(unitSize+1)+unitSize, field_2029 - 1, getColor(KeystrokesMod.jump));


        int middleUnitSize = unitSize / 2;
        int middleAttackWidth = attackWidth / 2;
        // Labels are centred by subtracting half the text width and half the font height from the
        // box centre; integer halving rounds down, so a 5-pixel-wide letter shifts left by 2.
        int middleStringWidth = method_1756().method_1727("W") / 2;
        int middleStringHeight = method_1756().fontHeight / 2;
        method_1756().method_1729("W", 1 + unitSize+1 + middleUnitSize - middleStringWidth, field_2029 - (1+4*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        middleStringWidth = method_1756().method_1727("A") / 2;
        method_1756().method_1729("A", 1 + middleUnitSize - middleStringWidth, field_2029 - (1+3*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        middleStringWidth = method_1756().method_1727("S") / 2;
        method_1756().method_1729("S", 1 + unitSize+1 + middleUnitSize - middleStringWidth, field_2029 - (1+3*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        middleStringWidth = method_1756().method_1727("D") / 2;
        method_1756().method_1729("D", 1 + 2*(unitSize+1) + middleUnitSize - middleStringWidth, field_2029 - (1+3*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        middleStringWidth = method_1756().method_1727("LMB") / 2;
        method_1756().method_1729("LMB", 1 + middleAttackWidth - middleStringWidth, field_2029 - (1+2*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        middleStringWidth = method_1756().method_1727("RMB") / 2;
        method_1756().method_1729("RMB", 1 + (attackWidth+1) + middleAttackWidth - middleStringWidth, field_2029 - (1+2*(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));

        // The jump label is centred at x = 32, the middle column, which is also the centre of the
        // jump bar.
        middleStringWidth = method_1756().method_1727("——") / 2;
        method_1756().method_1729("——", 1 + unitSize+1 + middleUnitSize - middleStringWidth, field_2029 - (1+(unitSize+1)) + middleUnitSize - middleStringHeight, Color.getCode(KeystrokesMod.currentColor));
    }

    /**
     * ARGB fill colour with alpha 0x80, about half opaque: white for true, black for false.
     */
    int getColor(boolean key) {
        if (key) return 0x80FFFFFF;
        return 0x80000000;
    }
}
