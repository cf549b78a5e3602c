/*
 * Hub screen that opens the config, dragon phase and slider screens. Each child is built with this
 * screen as its parent, so its exits come back here. Four more buttons forward to SaveStateMod's
 * save, load, undoSave and undoLoad. render draws two headings, one above the menu rows and one
 * above the savestate rows.
 */
package me.dean.fabric_tas.gui;

import me.dean.fabric_tas.mod.SaveStateMod;

import net.minecraft.class_1074;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TASMenuScreen extends class_437 {
    private final class_437 parent;

    public TASMenuScreen(class_437 parent) {
        super(new class_2588("gui.fabricTAS.menu"));
        this.parent = parent;
    }

    protected void init() {
        initWidgets();
    }

    private void initWidgets() {
        if (minecraft == null) {
            return;
        }
        // A new child screen is constructed on every press instead of being reused.
        addButton(new class_4185(width / 2 - 102, height / 6 + 24 - 16, 204, 20, class_1074.method_4662("menu.fabricTAS.config"), (buttonWidget) -> minecraft.method_1507(new TASConfigScreen(this))));
        addButton(new class_4185(width / 2 - 102, height / 6 + 48 - 16, 98, 20, class_1074.method_4662("menu.fabricTAS.phase"), (buttonWidget) -> minecraft.method_1507(new TASDragonPhaseScreen(this))));
        addButton(new class_4185(width / 2 + 4, height / 6 + 48 - 16, 98, 20, class_1074.method_4662("menu.fabricTAS.slider"), (buttonWidget) -> minecraft.method_1507(new TASSliderScreen(this))));
        // For all four savestate buttons, an InterruptedException is only printed and this screen stays
        // open.
        addButton(new class_4185(width / 2 - 102, height / 6 + 96 - 16, 98, 20, class_1074.method_4662("options.fabricTAS.savestate.save"), (buttonWidget) -> {
            try {
                SaveStateMod.save();
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }));
        addButton(new class_4185(width / 2 + 4, height / 6 + 96 - 16, 98, 20, class_1074.method_4662("options.fabricTAS.savestate.load"), (buttonWidget) -> {
            try {
                SaveStateMod.load();
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }));
        addButton(new class_4185(width / 2 - 102, height / 6 + 120 - 16, 98, 20, class_1074.method_4662("options.fabricTAS.savestate.undoSave"), (buttonWidget) -> {
            try {
                SaveStateMod.undoSave();
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }));
        addButton(new class_4185(width / 2 + 4, height / 6 + 120 - 16, 98, 20, class_1074.method_4662("options.fabricTAS.savestate.undoLoad"), (buttonWidget) -> {
            try {
                SaveStateMod.undoLoad();
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }));
        // The done button sits in the same place as on the child screens, 200 wide at height/6 +
        // 168.
        addButton(new class_4185(width / 2 - 100, height / 6 + 168, 200, 20, class_1074.method_4662("gui.done"), (buttonWidget) -> minecraft.method_1507(parent)));
    }

    public void onClose() {
        if (minecraft == null) {
            return;
        }
        minecraft.method_1507(parent);
    }

    public void render(int mouseX, int mouseY, float delta) {
        renderBackground();
        drawCenteredString(font, title.method_10863(), width / 2, 15, 0xffffff);
        // Each heading is placed at its row's y plus font.field_2000. This one uses row -16, above
        // the config button, and the next uses row 72 - 16, above the savestate buttons.
        drawCenteredString(font, class_1074.method_4662("options.fabricTAS.menu.title"), width / 2, height / 6 - 16 + font.field_2000, 0xffffff);
        drawCenteredString(font, class_1074.method_4662("options.fabricTAS.savestate.title"), width / 2, height / 6 + 72 - 16 + font.field_2000, 0xffffff);
        super.render(mouseX, mouseY, delta);
    }
}
