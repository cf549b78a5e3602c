/*
 * Slider whose position starts at options.field_1840 divided by 100; moving it writes the position
 * times 100, truncated to int, back into field_1840 and calls method_1640, e.g. position 0.567
 * stores 56.
 */
package me.dean.fabric_tas.gui.widget;

import net.minecraft.class_315;
import net.minecraft.class_357;

public class GammaSliderWidget extends class_357 {
    public GammaSliderWidget(class_315 options, int x, int y, int width) {
        super(options, x, y, width, 20, options.field_1840 / 100.0);
        updateMessage();
    }

    @Override
    protected void updateMessage() {

        String shownValue = (float) value == getYImage(false) ? String.valueOf(0) : String.valueOf((int) (value*100));
        setMessage("Gamma value: "+shownValue);
    }

    @Override
    protected void applyValue() {
        options.field_1840 = (int) (value*100);
        options.method_1640();
    }
}
