/*
 * Implements DuckMixinKeybinding on class_304, returning method_1444() of the shadowed field_1655
 * as the key code.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.duck.DuckMixinKeybinding;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_304.class)
public class MixinKeyBinding implements DuckMixinKeybinding {

    @Shadow private class_3675.class_306 field_1655;

    @Override
    public int getKeyCode() {
        return field_1655.method_1444();
    }
}
