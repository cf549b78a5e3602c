// Stand-in for Minecraft (not served here), written for this project: a slider over an option; value runs from 0 to 1.
package net.minecraft;

public abstract class class_357 extends AbstractButtonWidget {
    protected final class_315 options;
    protected double value;

    protected class_357(class_315 options, int x, int y, int width, int height, double value) {
        super(x, y, width, height, "");
        this.options = options;
        this.value = value;
    }

    @Override
    protected int getYImage(boolean hovered) {
        return 0;
    }

    /**
     * Where a drag leaves the slider: the value is applied when it changed, the label always
     * follows.
     */
    public void setValue(double value) {
        double old = this.value;
        this.value = Math.max(0.0D, Math.min(1.0D, value));
        if (old != this.value) applyValue();
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}
