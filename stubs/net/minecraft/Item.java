// Stand-in for Minecraft (not served here), written for this project: an item kind.
package net.minecraft;

public class Item {
    private final String name;
    /**
     * Whether the item is drawn with the enchantment glint.
     */
    public final boolean glint;

    public Item(String name, boolean glint) {
        this.name = name;
        this.glint = glint;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
