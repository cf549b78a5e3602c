/*
 * Slider that maps its 0 to 1 position to a whole tick rate from 1 to 20, stores 1000/rate in the
 * shared TickRateChanger.tickTime and then calls TickRateChanger.apply().
 */
package me.dean.fabric_tas.gui.widget;

import me.dean.fabric_tas.mod.TickRateChanger;

import net.minecraft.class_315;
import net.minecraft.class_357;

public class TickRateSliderWidget extends class_357 {
    public TickRateSliderWidget(class_315 options, int x, int y, int width) {
        // Inverts the mapping for the start position: tickTime 50 gives (20 - 1)/19 = 1.0, the
        // right end.
        super(options, x, y, width, 20, (1000f/TickRateChanger.tickTime-1)/19);
        updateMessage();
    }

    @Override
    protected void updateMessage() {

        String shownValue = (float) value == getYImage(false) ? String.valueOf(1) : String.valueOf((int) (value*19)+1);
        setMessage("Tick rate: "+shownValue);
    }

    @Override
    protected void applyValue() {
        // Truncation puts position 0.5 at rate (int)9.5 + 1 = 10, so tickTime becomes 100.
        TickRateChanger.tickTime = 1000f/((int) (value*19)+1);
        TickRateChanger.apply();
    }
}
