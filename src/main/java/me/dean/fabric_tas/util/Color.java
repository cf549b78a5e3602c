package me.dean.fabric_tas.util;

/**
 * An RGB colour, each channel from 0 to 255.
 */
public class Color {
    public final int red;
    public final int green;
    public final int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * The colour as 0xRRGGBB, the form text is drawn with.
     */
    public static int getCode(Color color) {
        // Each channel is masked to 8 bits so it can't spill into its neighbour. For example,
        // (255, 85, 85) gives 0xFF5555.
        return (color.red & 0xFF) << 16 | (color.green & 0xFF) << 8 | color.blue & 0xFF;
    }
}
