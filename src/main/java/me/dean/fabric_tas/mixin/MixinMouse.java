/*
 * Before class_312.onMouseButton runs, passes each button and action to InputUtil.handleInput.
 * Nothing is cancelled, so the normal handling still follows.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.util.InputUtil;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MixinMouse {

    @Inject(method = "onMouseButton(JIII)V", at = @At("HEAD"))
    void injectOnMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        InputUtil.handleInput(button, action);
    }
}
