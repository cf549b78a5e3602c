// Stand-in for Minecraft (not served here), written for this project: the render tick counter: how many client ticks are due, at field_1968 ms a tick.
package net.minecraft;

public class class_317 {
    private final float field_1968;
    private long prevTimeMillis;
    private float tickDelta;

    public class_317(float ticksPerSecond, long timeMillis) {
        this.field_1968 = 1000.0F / ticksPerSecond;
        this.prevTimeMillis = timeMillis;
    }

    /**
     * The number of whole ticks that have passed since the last call.
     */
    public int beginRenderTick(long timeMillis) {
        tickDelta += (timeMillis - prevTimeMillis) / field_1968;
        prevTimeMillis = timeMillis;
        int ticks = (int) tickDelta;
        tickDelta -= ticks;
        return ticks;
    }
}
