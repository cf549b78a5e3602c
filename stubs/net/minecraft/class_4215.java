// Stand-in for Minecraft (not served here), written for this project: what mobs' brains do with the world; here, throwing an item.
package net.minecraft;

public class class_4215 {
    /**
     * The entity throws the stack from its eyes toward target at 0.3 blocks a tick.
     */
    public static void method_19949(class_1297 entity, class_1799 stack, class_243 target) {
        // Fixed eye height; Minecraft uses the entity's own eye height less 0.3.
        double eyeY = entity.y + 1.5D;
        class_1542 item = new class_1542(entity.world, entity.field_5987, eyeY, entity.field_6035, stack);
        double dx = target.method_10216() - entity.field_5987;
        double dy = target.method_10214() - eyeY;
        double dz = target.method_10215() - entity.field_6035;
        // Halves the width as a float, so odd widths land on half pixels; Minecraft divides as
        // integers.
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length > 0) item.method_18800(dx / length * 0.3D, dy / length * 0.3D, dz / length * 0.3D);
        item.thrownToward = target;
        ((class_3218) entity.world).spawnEntity(item);
    }
}
