package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.util.InputUtil;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class MixinKeyboard {

    /**
     * Runs before vanilla handling and does not cancel it. Every key event reaches InputUtil along
     * with its action value.
     */
    @Inject(at = @At(value = "HEAD"), method = "onKey(JIIII)V")
    void injectOnKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        InputUtil.handleInput(key, action);

    }
}
