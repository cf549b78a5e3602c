// Stand-in for Minecraft (not served here), written for this project: the ender dragon's phases, numbered 0 to 10.
package net.minecraft;

public class class_1527 {
    public static final class_1527 field_7069 = new class_1527(0, "HoldingPattern");
    public static final class_1527 field_7076 = new class_1527(1, "StrafePlayer");
    public static final class_1527 field_7071 = new class_1527(2, "LandingApproach");
    public static final class_1527 field_7067 = new class_1527(3, "Landing");
    public static final class_1527 field_7077 = new class_1527(4, "Takeoff");
    public static final class_1527 field_7072 = new class_1527(5, "SittingFlaming");
    public static final class_1527 field_7081 = new class_1527(6, "SittingScanning");
    public static final class_1527 field_7073 = new class_1527(7, "SittingAttacking");
    public static final class_1527 field_7078 = new class_1527(8, "ChargingPlayer");
    public static final class_1527 field_7068 = new class_1527(9, "Dying");
    public static final class_1527 field_7075 = new class_1527(10, "Hover");

    private final int id;
    private final String name;

    private class_1527(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
