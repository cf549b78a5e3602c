/*
 * Shows three on/off switches for static RNGManipulator flags and a back button. Each switch flips
 * its flag and then calls updateTexts, which rebuilds all three labels from the flags, because the
 * two barter switches also clear each other. Each label is a translation key ending in "on" or
 * "off", chosen from the current flag value. Leaving, by the back button or by method_25419,
 * passes parent to the client's method_1507.
 */
package me.dean.fabric_tas.gui;

import me.dean.fabric_tas.mod.RNGManipulator;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public class RNGGUI extends class_437 {
    private final class_437 parent;
    /**
     * These switch fields are set only by initWidgets and read by updateTexts, which only the
     * switches' own click handlers call, so they are already assigned whenever it runs.
     */
    private class_4185 obsidianButton;
    private class_4185 barterEnderPearlButton;
    private class_4185 flintRNGButton;

    public RNGGUI(class_437 parent) {
        super(new class_2588("gui.rng"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    private void initWidgets() {
        // With no client the method returns before adding any widget, so the screen has no buttons
        // and the switch fields stay null.
        if (field_22787 == null) {
            return;
        }
        obsidianButton = method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 36, 98, 20, getObsidianButtonText(), button -> {
            // Pressing one barter switch forces the other off. If barterObsidian is on and the
            // pearl switch is pressed, barterEnderPearl becomes true and barterObsidian false, so
            // updateTexts has two labels to change.
            RNGManipulator.barterObsidian = !RNGManipulator.barterObsidian;
            RNGManipulator.barterEnderPearl = false;
            updateTexts();
        }));
        barterEnderPearlButton = method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 36, 98, 20, getBarterEnderPearlButtonText(), button -> {
            RNGManipulator.barterEnderPearl = !RNGManipulator.barterEnderPearl;
            RNGManipulator.barterObsidian = false;
            updateTexts();
        }));
        flintRNGButton = method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 60, 98, 20, getFlintRNGButtonText(), button -> {
            RNGManipulator.flintRNG = !RNGManipulator.flintRNG;
            updateTexts();
        }));
        // (field_22789 - 204) / 2 centres the 204-wide button; for field_22789 = 320 it gives 58,
        // the same left edge as the left column.
        method_25411(new class_4185((field_22789 - 204) / 2, field_22790 / 6 - 24 + 172, 204, 20, class_5244.field_24334, (buttonWidget) -> {
            field_22787.method_1507(parent);
        }));
    }

    /**
     * The key is built from the flag at call time, for example gui.switches.flintRNG.on while
     * flintRNG is true.
     */
    private class_2561 getFlintRNGButtonText() {
        return new class_2588("gui.switches.flintRNG." + (RNGManipulator.flintRNG ? "on" : "off"));
    }

    private void updateTexts() {
        obsidianButton.method_25355(getObsidianButtonText());
        barterEnderPearlButton.method_25355(getBarterEnderPearlButtonText());
        flintRNGButton.method_25355(getFlintRNGButtonText());
    }

    private class_2561 getObsidianButtonText() {
        return new class_2588("gui.switches.barterObsidian." + (RNGManipulator.barterObsidian ? "on" : "off"));
    }

    private class_2561 getBarterEnderPearlButtonText() {
        return new class_2588("gui.switches.barterEnderPearl." + (RNGManipulator.barterEnderPearl ? "on" : "off"));
    }

    @Override
    public void method_25419() {
        class_310 client = field_22787;
        if (client == null) {
            return;
        }
        client.method_1507(parent);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, field_22785, field_22789 / 2, field_22790 / 6 - 24, 0xFFFFFF);
        // Heading for the barter switches, one row above them: the heading sits at +24 and the
        // switches at +36.
        method_27534(matrices, this.field_22793, new class_2588("gui.barters"), field_22789 / 2, field_22790 / 6 - 24 + 24, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
