/*
 * Settings screen with six toggle buttons, one for each static boolean flag in ConfigLoader, plus
 * a done button. Each press flips its flag, writes all settings through ConfigLoader.save, and
 * rebuilds only that button's label, so the labels follow the in-memory values. Both the done
 * button and onClose hand the stored parent screen to minecraft.method_1507.
 */
package me.dean.fabric_tas.gui;

import java.io.IOException;

import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_1074;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TASConfigScreen extends class_437 {
    /**
     * The screen to go back to, kept so that both exits can restore it.
     */
    private final class_437 parent;
    /**
     * The button fields are kept so that each press handler can relabel its own button after it
     * toggles the flag.
     */
    private class_4185 loaderButton;
    private class_4185 outputButton;
    private class_4185 glitchlessButton;
    private class_4185 invulnerabilityButton;
    private class_4185 keystrokesButton;
    private class_4185 minimalF3Button;

    public TASConfigScreen(class_437 parent) {
        super(new class_2588("menu.fabricTAS.config"));
        this.parent = parent;
    }

    protected void init() {
        initWidgets();
    }

    /**
     * The translation key gets the literal "On" or "Off" as its format argument. The six label
     * getters differ only in the key and the flag they read.
     */
    private String getLoaderText() {
        return class_1074.method_4662("options.fabricTAS.config.loader", ConfigLoader.loader ? "On" : "Off");
    }

    private String getOutputText() {
        return class_1074.method_4662("options.fabricTAS.config.output", ConfigLoader.output ? "On" : "Off");
    }

    private String getGlitchlessText() {
        return class_1074.method_4662("options.fabricTAS.config.glitchless", ConfigLoader.glitchless ? "On" : "Off");
    }

    private String getInvulnerabilityText() {
        return class_1074.method_4662("options.fabricTAS.config.invulnerability", ConfigLoader.invulnerability ? "On" : "Off");
    }

    private String getKeystrokesText() {
        return class_1074.method_4662("options.fabricTAS.config.keystrokes", ConfigLoader.keystrokes ? "On" : "Off");
    }

    private String getMinimalF3Text() {
        return class_1074.method_4662("options.fabricTAS.config.minimalF3", ConfigLoader.minimalF3 ? "On" : "Off");
    }

    /**
     * The toggles are centred: x starts at width/2 - 102 and spans 204. Rows step by 24, and the
     * buttons are 20 high, which leaves a 4-pixel gap. For example, height 240 gives height/6 =
     * 40, so the toggles sit at y 48, 72, 96, 120, 144 and 168, and the done button at 208.
     */
    private void initWidgets() {
        // With no client there is nothing to switch back to, so no widgets are added at all.
        if (minecraft == null) {
            return;
        }
        loaderButton = addButton(new class_4185(width / 2 - 102, height / 6 + 24 - 16, 204, 20, getLoaderText(), (buttonWidget) -> {
            ConfigLoader.loader = !ConfigLoader.loader;
            // If saving fails, the flag stays flipped in memory and the label still updates. The
            // file then differs from the screen until a later save succeeds.
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            loaderButton.setMessage(getLoaderText());
        }));
        outputButton = addButton(new class_4185(width / 2 - 102, height / 6 + 48 - 16, 204, 20, getOutputText(), (buttonWidget) -> {
            ConfigLoader.output = !ConfigLoader.output;
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            outputButton.setMessage(getOutputText());
        }));
        glitchlessButton = addButton(new class_4185(width / 2 - 102, height / 6 + 72 - 16, 204, 20, getGlitchlessText(), (buttonWidget) -> {
            ConfigLoader.glitchless = !ConfigLoader.glitchless;
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            glitchlessButton.setMessage(getGlitchlessText());
        }));
        invulnerabilityButton = addButton(new class_4185(width / 2 - 102, height / 6 + 96 - 16, 204, 20, getInvulnerabilityText(), (buttonWidget) -> {
            ConfigLoader.invulnerability = !ConfigLoader.invulnerability;
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            invulnerabilityButton.setMessage(getInvulnerabilityText());
        }));
        keystrokesButton = addButton(new class_4185(width / 2 - 102, height / 6 + 120 - 16, 204, 20, getKeystrokesText(), (buttonWidget) -> {
            ConfigLoader.keystrokes = !ConfigLoader.keystrokes;
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            keystrokesButton.setMessage(getKeystrokesText());
        }));
        minimalF3Button = addButton(new class_4185(width / 2 - 102, height / 6 + 144 - 16, 204, 20, getMinimalF3Text(), (buttonWidget) -> {
            ConfigLoader.minimalF3 = !ConfigLoader.minimalF3;
            try {
                ConfigLoader.save();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            minimalF3Button.setMessage(getMinimalF3Text());
        }));
        // The done button is slightly narrower (200 wide from width/2 - 100) and sits one row
        // below the last toggle, at height/6 + 168.
        this.addButton(new class_4185(width / 2 - 100, height / 6 + 168, 200, 20, class_1074.method_4662("gui.done"), (buttonWidget) -> minecraft.method_1507(parent)));
    }

    public void onClose() {
        if (minecraft == null) {
            return;
        }
        minecraft.method_1507(parent);
    }

    public void render(int mouseX, int mouseY, float delta) {
        renderBackground();
        // The title is drawn at a fixed y of 15 in white, after the background and before
        // super.render draws the buttons.
        drawCenteredString(font, title.method_10863(), width / 2, 15, 0xffffff);
        super.render(mouseX, mouseY, delta);
    }
}
