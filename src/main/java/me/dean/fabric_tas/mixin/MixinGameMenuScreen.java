/*
 * Builds the menu buttons itself and cancels the original initWidgets, so only the buttons added
 * here exist, with a button opening TASMenuScreen as its own row. Rows sit 24 pixels apart
 * starting at height/4 + 8; full-width buttons span 204 pixels and paired ones 98 with an 8-pixel
 * gap. Extending class_437 gives the injected code addButton, width, height and minecraft to work
 * with.
 */
package me.dean.fabric_tas.mixin;

import me.dean.fabric_tas.gui.TASMenuScreen;

import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_429;
import net.minecraft.class_433;
import net.minecraft.class_436;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_447;
import net.minecraft.class_457;
import net.minecraft.class_500;
import net.minecraft.realms.RealmsBridge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class MixinGameMenuScreen extends class_437 {

    protected MixinGameMenuScreen(class_2561 title) {
        super(title);
    }

    @Inject(method = "initWidgets()V", at = @At("HEAD"), cancellable = true)
    void injectInitWidgets(CallbackInfo ci) {
        // With no minecraft instance the injection returns without cancelling, so the original
        // widgets are built.
        if (minecraft == null) return;
        addButton(new class_4185(this.width / 2 - 102, this.height / 4 + 24 - 16, 204, 20, class_1074.method_4662("menu.returnToGame"),
                (button) -> {
                    this.minecraft.method_1507(null);
                    this.minecraft.field_1729.method_1612();
                }));
        // Left half of a paired row: x runs from width/2 - 102 to width/2 - 4, and its partner
        // starts at width/2 + 4.
        addButton(new class_4185(this.width / 2 - 102, this.height / 4 + 48 -16, 98, 20,
                class_1074.method_4662("gui.advancements"), (button) -> this.minecraft
                .method_1507(new class_457(this.minecraft.field_1724.field_3944.method_2869()))));
        addButton(new class_4185(this.width / 2 + 4, this.height / 4 + 48 - 16, 98, 20,
                class_1074.method_4662("gui.stats"), (button) -> this.minecraft.method_1507(
                new class_447(this, this.minecraft.field_1724.method_3143()))));

        // TAS menu button
        addButton(new class_4185(this.width / 2 - 102, this.height / 4 + 72 - 16, 204, 20,
                class_1074.method_4662("gui.fabricTAS.menu"), (button) -> {
            this.minecraft.method_1507(new TASMenuScreen(this));
        }));
        addButton(new class_4185(this.width / 2 - 102, this.height / 4 + 96 - 16, 98, 20,
                class_1074.method_4662("menu.options"), (button) -> this.minecraft.method_1507(
                        new class_429(this, this.minecraft.field_1690))));
        class_4185 shareToLanButton = addButton(new class_4185(this.width / 2 + 4, this.height / 4 + 96 - 16, 98, 20,
                class_1074.method_4662("menu.shareToLan"), (button) ->
                this.minecraft.method_1507(new class_436(this))));
        // When method_1576() is null the share button keeps its constructed active state;
        // otherwise it is active only if method_1496() is true and method_3860() is false.
        if (minecraft.method_1576() != null) {
            shareToLanButton.active = minecraft.method_1496() && !this.minecraft.method_1576().method_3860();
        }
        class_4185 quitButton = this.addButton(new class_4185(this.width / 2 - 102, this.height / 4 + 120 - 16, 204, 20,
                class_1074.method_4662("menu.returnToMenu"), (button) -> {
            // Both flags are read before method_8525 and the disconnect calls run, and together
            // they pick the disconnect call and the next screen.
            boolean isSingleplayer = this.minecraft.method_1542();
            boolean isRealms = this.minecraft.method_1589();
            button.active = false;
            this.minecraft.field_1687.method_8525();
            if (isSingleplayer) {
                this.minecraft.method_18096(new class_424(new class_2588("menu.savingLevel")));
            } else {
                this.minecraft.method_18099();
            }

            // Singleplayer opens a new class_442; otherwise RealmsBridge.switchToRealms receives
            // one when method_1589() was true, and a class_500 wrapping one is opened in every
            // other case.
            if (isSingleplayer) {
                this.minecraft.method_1507(new class_442());
            } else if (isRealms) {
                RealmsBridge realmsBridge = new RealmsBridge();
                realmsBridge.switchToRealms(new class_442());
            } else {
                this.minecraft.method_1507(new class_500(new class_442()));
            }

        }));
        // Outside singleplayer the same button shows the menu.disconnect text.
        if (!this.minecraft.method_1542()) {
            quitButton.setMessage(class_1074.method_4662("menu.disconnect"));
        }

        // Cancelling stops the original initWidgets from adding its own buttons on top of these.
        ci.cancel();
    }
}
