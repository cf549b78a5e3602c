// Stand-in for Minecraft (not served here), written for this project: texts shared by screens.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = new class_2588("gui.done");
}
