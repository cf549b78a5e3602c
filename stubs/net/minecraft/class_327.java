// Stand-in for Minecraft (not served here), written for this project: the text renderer: 6 pixels a character, 9 a line; drawing prints the text.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
    public final int fontHeight = field_2000;

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_1729(String text, float x, float y, int color) {
        class_310.show(String.format("text \"%s\" at %d,%d color #%06X", text, (int) x, (int) y, color & 0xFFFFFF));
        return (int) x + method_1727(text);
    }
}
