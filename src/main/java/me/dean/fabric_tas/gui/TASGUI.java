/*
 * Main settings screen. Two buttons call SaveStateMod save and load, four switches flip static
 * ConfigLoader flags, two sliders are built from the client's field_1690, and two buttons open
 * RNGGUI and DragonPhaseGUI with this screen as their parent, so leaving them comes back here.
 * method_25419 passes parent to the client's method_1507 and then writes the flags with
 * ConfigLoader.save, and the bottom button goes through it. method_25394 draws section headings 12
 * pixels above each group of widgets.
 */
package me.dean.fabric_tas.gui;

import java.io.IOException;

import me.dean.fabric_tas.gui.widget.GammaSliderWidget;
import me.dean.fabric_tas.gui.widget.TickRateSliderWidget;
import me.dean.fabric_tas.mod.SaveStateMod;
import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public class TASGUI extends class_437 {
    private final class_437 parent;
    private class_4185 minimalF3Button;
    private class_4185 keystrokesButton;
    private class_4185 outputButton;
    private class_4185 invulnerabilityButton;

    public TASGUI(class_437 parent) {
        super(new class_2588("gui.fabricTAS"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    private void initWidgets() {
        // Without a client nothing is added and the switch fields stay null, so none of the
        // handlers that use field_22787 can be reached.
        if (field_22787 == null) {
            return;
        }

        // Save and load run directly inside the click handler; an InterruptedException from either
        // one is printed and the screen stays open.
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 36, 98, 20, new class_2588("gui.buttons.saveState"), buttonWidget -> {
            try {
                SaveStateMod.save();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }));

        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 36, 98, 20, new class_2588("gui.buttons.loadState"), buttonWidget -> {
            try {
                SaveStateMod.load();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }));

        // Each switch flips a ConfigLoader flag at once, but the flag is written to disk only by
        // save in method_25419.
        minimalF3Button = method_25411(new class_4185((field_22789 / 2) - 102, field_22790 / 6 - 24 + 72, 98, 20, getMinimalF3ButtonText(), buttonWidget -> {
            // Each switch refreshes only its own label because it changes only one flag; the label
            // key comes from the flag's new value.
            ConfigLoader.minimalF3 = !ConfigLoader.minimalF3;
            minimalF3Button.method_25355(getMinimalF3ButtonText());
        }));
        keystrokesButton = method_25411(new class_4185((field_22789 / 2) + 4, field_22790 / 6 - 24 + 72, 98, 20, getKeystrokesButtonText(), buttonWidget -> {
            ConfigLoader.keystrokes = !ConfigLoader.keystrokes;
            keystrokesButton.method_25355(getKeystrokesButtonText());
        }));
        outputButton = method_25411(new class_4185((field_22789 / 2) - 102, field_22790 / 6 - 24 + 96, 98, 20, getOutputButtonText(), buttonWidget -> {
            ConfigLoader.output = !ConfigLoader.output;
            outputButton.method_25355(getOutputButtonText());
        }));
        invulnerabilityButton = method_25411(new class_4185((field_22789 / 2) + 4, field_22790 / 6 - 24 + 96, 98, 20, getInvulnerabilityButtonText(), buttonWidget -> {
            ConfigLoader.invulnerability = !ConfigLoader.invulnerability;
            invulnerabilityButton.method_25355(getInvulnerabilityButtonText());
        }));

        // The sliders take the client's field_1690 and reuse the switch columns: left at
        // field_22789 / 2 - 102, right at field_22789 / 2 + 4, each 98 wide, in the row at +132.
        method_25411(new TickRateSliderWidget(field_22787.field_1690, field_22789 / 2 - 102, field_22790 / 6 - 24 + 132, 98));
        method_25411(new GammaSliderWidget(field_22787.field_1690, field_22789 / 2 + 4, field_22790 / 6 - 24 + 132, 98));

        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 168, 98, 20, new class_2588("gui.rng"), buttonWidget -> {
            // Passing this as the parent means the sub-screen's back button and its method_25419
            // hand this TASGUI back to the client.
            field_22787.method_1507(new RNGGUI(this));
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 168, 98, 20, new class_2588("gui.dragonPhase"), (buttonWidget -> {
            field_22787.method_1507(new DragonPhaseGUI(this));
        })));

        method_25411(new class_4185((field_22789 - 204) / 2, field_22790 / 6 - 24 + 192, 204, 20, class_5244.field_24334, buttonWidget -> {
            // Going through method_25419 gives this button the same exit path, including
            // ConfigLoader.save, so switch changes are written; parent is then passed to
            // method_1507 again.
            method_25419();
            field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25419() {
        if (field_22787 == null) {
            return;
        }
        // The screen is switched before saving, so a failing save is only printed and does not
        // keep the user here. A null client returns before either step, so nothing is written.
        field_22787.method_1507(parent);
        try {
            ConfigLoader.save();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The label key follows the current flag, for example gui.switches.minimalF3.off while
     * minimalF3 is false.
     */
    private class_2561 getMinimalF3ButtonText() {
        return new class_2588("gui.switches.minimalF3." + (ConfigLoader.minimalF3 ? "on" : "off"));
    }

    private class_2561 getKeystrokesButtonText() {
        return new class_2588("gui.switches.keystrokes." + (ConfigLoader.keystrokes ? "on" : "off"));
    }

    /**
     * The output flag is labelled under the key gui.switches.debugOutput, not under its field
     * name.
     */
    private class_2561 getOutputButtonText() {
        return new class_2588("gui.switches.debugOutput." + (ConfigLoader.output ? "on" : "off"));
    }

    private class_2561 getInvulnerabilityButtonText() {
        return new class_2588("gui.switches.invulnerability." + (ConfigLoader.invulnerability ? "on" : "off"));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Each heading sits 12 pixels above the group it names: buttons at +24 over +36, switches
        // at +60 over +72, sliders at +120 over +132, and sub-screens at +156 over +168. All
        // offsets are measured from field_22790 / 6 - 24, and the headings are drawn after the
        // background.
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, field_22785, field_22789 / 2, field_22790 / 6 - 24, 0xFFFFFF);
        method_27534(matrices, this.field_22793, new class_2588("gui.buttons"), field_22789 / 2, field_22790 / 6 - 24 + 24, 0xFFFFFF);
        method_27534(matrices, this.field_22793, new class_2588("gui.switches"), field_22789 / 2, field_22790 / 6 - 24 + 60, 0xFFFFFF);
        method_27534(matrices, this.field_22793, new class_2588("gui.sliders"), field_22789 / 2, field_22790 / 6 - 24 + 120, 0xFFFFFF);
        method_27534(matrices, this.field_22793, new class_2588("gui.guis"), field_22789 / 2, field_22790 / 6 - 24 + 156, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
