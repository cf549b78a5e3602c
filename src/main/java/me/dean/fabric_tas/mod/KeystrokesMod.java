package me.dean.fabric_tas.mod;

import java.util.Arrays;
import java.util.List;

import me.dean.fabric_tas.util.Color;

/**
 * State of the keystrokes HUD: which movement keys and mouse buttons are held (set by InputUtil,
 * drawn by MixinInGameHud), and the label colour, faded through COLORS by MixinMinecraftClient.
 */
public class KeystrokesMod {
    /**
     * Every key starts released until input sets it.
     */
    public static boolean forward = false;
    public static boolean left = false;
    public static boolean back = false;
    public static boolean right = false;
    public static boolean attack = false;
    public static boolean use = false;
    public static boolean jump = false;

    /**
     * The fade wraps around, so after the last colour it heads back to the first.
     */
    public static final List<Color> COLORS = Arrays.asList(
            new Color(255, 85, 85),
            new Color(255, 255, 85),
            new Color(85, 255, 85),
            new Color(85, 255, 255),
            new Color(85, 85, 255),
            new Color(255, 85, 255));
    /**
     * The fade starts at the first colour and heads to the second. Colours are compared as the
     * same object, so currentColor must end up being the toColor instance.
     */
    public static Color currentColor = COLORS.get(0);
    public static Color fromColor = COLORS.get(0);
    public static Color toColor = COLORS.get(1);
}
