// Stand-in for Minecraft (not served here), written for this project: an item kind.
package net.minecraft;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
