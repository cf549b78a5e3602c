/*
 * Mixin accessor exposing the static keysById map of class_304; Mixin replaces the null-returning
 * body at runtime.
 */
package me.dean.fabric_tas.mixin;

import java.util.Map;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface AccessorKeybinding {

    @Accessor("keysById")
    static Map<String, class_304> getKeysById() {
        return null;
    }
}
