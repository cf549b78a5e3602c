/*
 * Interface that returns a class_317 object from the instance implementing it.
 */
package me.dean.fabric_tas.duck;

import net.minecraft.class_317;

public interface DuckMinecraftClient {
    class_317 getRenderTickCounter();
}
