// Stand-in for Minecraft (not served here), written for this project: an item lying or flying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack = class_1799.EMPTY;
    /**
     * Where it was thrown to, when something threw it.
     */
    public class_243 thrownToward;

    /**
     * A new item pops out with a small random sideways push and a hop.
     */
    public class_1542(class_1937 world, double x, double y, double z) {
        super(class_1299.ITEM, world);
        setPos(x, y, z);
        method_18800(world.random.nextDouble() * 0.2D - 0.1D, 0.2D, world.random.nextDouble() * 0.2D - 0.1D);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z);
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "item " + stack + " at " + method_19538() + " moving " + method_18798()
                + (thrownToward == null ? "" : " thrown toward " + thrownToward);
    }
}
