// Stand-in for Minecraft (not served here), written for this project: the items the stand-in knows, by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows eight items only, unlike Minecraft's full item list; byName gives null for any other name.
 */
public class class_1802 {
    private static final Map<String, Item> BY_NAME = new HashMap<>();
    public static final Item field_8281 = register("obsidian");
    public static final Item field_8634 = register("ender_pearl");
    public static final Item DIRT = register("dirt");
    public static final Item GRAVEL = register("gravel");
    public static final Item LEATHER = register("leather");
    public static final Item STRING = register("string");
    public static final Item QUARTZ = register("quartz");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");

    private static Item register(String name) {
        Item item = new Item(name, name.startsWith("enchanted_"));
        BY_NAME.put(name, item);
        return item;
    }

    public static Item byName(String name) {
        return BY_NAME.get(name.replace("minecraft:", ""));
    }
}
