// Stand-in for Minecraft (not served here), written for this project: an entity: a position, a facing and a velocity in a world.
package net.minecraft;

public abstract class class_1297 {
    public final class_1299<?> type;
    public class_1937 world;
    public class_2874 field_6026;
    public double field_5987;
    public double y;
    public double field_6035;
    public float field_6031;
    public float field_5965;
    public boolean field_6037;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6026 = world.field_9247.method_12460();
    }

    public void setPos(double x, double y, double z) {
        this.field_5987 = x;
        this.y = y;
        this.field_6035 = z;
    }

    public class_243 method_19538() {
        return new class_243(field_5987, y, field_6035);
    }

    public Box method_5829() {
        return new Box(y);
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(field_6031);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    /**
     * The stand-in's entities carry no invulnerable flag, so no source is refused here.
     */
    public boolean method_5679(class_1282 source) {
        return false;
    }

    /**
     * Entities without health take no damage.
     */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    @Override
    public String toString() {
        return type + " at " + method_19538() + " moving " + velocity;
    }
}
