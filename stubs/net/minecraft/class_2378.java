// Stand-in for Minecraft (not served here), written for this project: registries; only the biome registry is asked for ids.
package net.minecraft;

import java.util.Locale;

public class class_2378<T extends Enum<T>> {
    public static final class_2378<class_2818.Biome> field_11153 = new class_2378<>();

    public class_2960 method_10221(T entry) {
        return new class_2960("minecraft", entry.name().toLowerCase(Locale.ROOT));
    }
}
