/*
 * Screen with a gamma slider and a tick-rate slider in its first two rows, both built from the
 * client's options object minecraft.field_1690, plus a done button back to the parent.
 */
package me.dean.fabric_tas.gui;

import me.dean.fabric_tas.gui.widget.GammaSliderWidget;
import me.dean.fabric_tas.gui.widget.TickRateSliderWidget;

import net.minecraft.class_1074;
import net.minecraft.class_2588;
import net.minecraft.class_315;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TASSliderScreen extends class_437 {
    private final class_437 parent;

    public TASSliderScreen(class_437 parent) {
        super(new class_2588("menu.fabricTAS.slider"));
        this.parent = parent;
    }

    protected void init() {
        initWidgets();
    }

    private void initWidgets() {
        if (minecraft == null) {
            return;
        }
        // Both sliders get this one options instance, and each widget's own code decides what it
        // reads or writes there.
        class_315 options = minecraft.field_1690;
        addButton(new GammaSliderWidget(options, width / 2 - 102, height / 6 + 24 - 16, 204));
        addButton(new TickRateSliderWidget(options, width / 2 - 102, height / 6 + 48 - 16, 204));
        addButton(new class_4185(width / 2 - 100, height / 6 + 168, 200, 20, class_1074.method_4662("gui.done"), (buttonWidget) -> minecraft.method_1507(parent)));
    }

    /**
     * Closing returns to the parent just like the done button. It is skipped when no client is
     * present.
     */
    public void onClose() {
        if (minecraft == null) {
            return;
        }
        minecraft.method_1507(parent);
    }

    public void render(int mouseX, int mouseY, float delta) {
        renderBackground();
        drawCenteredString(font, title.method_10863(), width / 2, 15, 0xffffff);
        super.render(mouseX, mouseY, delta);
    }
}
