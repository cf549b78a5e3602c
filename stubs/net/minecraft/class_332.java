// Stand-in for Minecraft (not served here), written for this project: drawing helpers; drawing prints what is drawn.
package net.minecraft;

public class class_332 {
    public static void fill(int x1, int y1, int x2, int y2, int color) {
        class_310.show(String.format("fill %d,%d to %d,%d color 0x%08X", x1, y1, x2, y2, color));
    }

    public void drawCenteredString(class_327 font, String text, int x, int y, int color) {
        font.method_1729(text, x - font.method_1727(text) / 2.0F, y, color);
    }

    public void method_27534(class_4587 matrices, class_327 font, class_2561 text, int x, int y, int color) {
        drawCenteredString(font, text.method_10863(), x, y, color);
    }
}
