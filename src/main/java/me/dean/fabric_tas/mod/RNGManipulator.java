package me.dean.fabric_tas.mod;

/**
 * Switches for the rigged random outcomes: read by MixinPiglinBrain, flipped by RNGGUI.
 */
public class RNGManipulator {
    /**
     * All start off, so drops stay unrigged until switched on.
     */
    public static boolean barterObsidian = false;
    public static boolean barterEnderPearl = false;
    public static boolean flintRNG = false;
}
