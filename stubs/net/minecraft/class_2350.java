// Stand-in for Minecraft (not served here), written for this project: the four horizontal directions.
package net.minecraft;

public enum class_2350 {
    field_11043, field_11035, field_11039, field_11034;

    private static final String[] NAMES = {"north", "south", "west", "east"};

    /**
     * The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east.
     */
    public static class_2350 fromYaw(float yaw) {
        int quarter = Math.floorMod(Math.round(yaw / 90.0F), 4);
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[quarter];
    }

    @Override
    public String toString() {
        return NAMES[ordinal()];
    }
}
