/*
 * Screen of eleven buttons and a done button. Each of the eleven calls
 * DragonPhaseController.execute with the client player and a fixed index from 0 to 10, and the
 * done button returns to the parent. Indices 0, 5 and 10 get full-width rows. The others are
 * paired two per row: 1 and 2, 3 and 4, 6 and 7, 8 and 9.
 */
package me.dean.fabric_tas.gui;

import me.dean.fabric_tas.mod.DragonPhaseController;

import net.minecraft.class_1074;
import net.minecraft.class_1657;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TASDragonPhaseScreen extends class_437 {
    private final class_437 parent;

    public TASDragonPhaseScreen(class_437 parent) {
        super(new class_2588("menu.fabricTAS.phase"));
        this.parent = parent;
    }

    protected void init() {
        initWidgets();
    }

    private void initWidgets() {
        if (minecraft == null) {
            return;
        }
        // The player is read once, when the widgets are built, and every handler uses this
        // captured reference. A player replaced later is not seen until the widgets are built
        // again. If the player is null at that moment, every press passes null.
        final class_1657 player = minecraft.field_1724;
        addButton(new class_4185(width / 2 - 102, height / 6 - 16, 204, 20, class_1074.method_4662("gui.fabricTAS.dragon.0"), (buttonWidget) -> DragonPhaseController.execute(player, 0)));
        // A half-width pair uses two buttons 98 wide, at width/2 - 102 and width/2 + 4. They cover
        // -102 to -4 and +4 to +102 around the centre: an 8-pixel gap, lined up with the 204-wide
        // rows.
        addButton(new class_4185(width / 2 - 102, height / 6 + 24 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.1"), (buttonWidget) -> DragonPhaseController.execute(player, 1)));
        addButton(new class_4185(width / 2 + 4, height / 6 + 24 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.2"), (buttonWidget) -> DragonPhaseController.execute(player, 2)));
        addButton(new class_4185(width / 2 - 102, height / 6 + 48 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.3"), (buttonWidget) -> DragonPhaseController.execute(player, 3)));
        addButton(new class_4185(width / 2 + 4, height / 6 + 48 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.4"), (buttonWidget) -> DragonPhaseController.execute(player, 4)));
        addButton(new class_4185(width / 2 - 102, height / 6 + 72 - 16, 204, 20, class_1074.method_4662("gui.fabricTAS.dragon.5"), (buttonWidget) -> DragonPhaseController.execute(player, 5)));
        addButton(new class_4185(width / 2 - 102, height / 6 + 96 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.6"), (buttonWidget) -> DragonPhaseController.execute(player, 6)));
        addButton(new class_4185(width / 2 + 4, height / 6 + 96 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.7"), (buttonWidget) -> DragonPhaseController.execute(player, 7)));
        addButton(new class_4185(width / 2 - 102, height / 6 + 120 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.8"), (buttonWidget) -> DragonPhaseController.execute(player, 8)));
        addButton(new class_4185(width / 2 + 4, height / 6 + 120 - 16, 98, 20, class_1074.method_4662("gui.fabricTAS.dragon.9"), (buttonWidget) -> DragonPhaseController.execute(player, 9)));
        addButton(new class_4185(width / 2 - 102, height / 6 + 144 - 16, 204, 20, class_1074.method_4662("gui.fabricTAS.dragon.10"), (buttonWidget) -> DragonPhaseController.execute(player, 10)));
        this.addButton(new class_4185(width / 2 - 100, height / 6 + 168, 200, 20, class_1074.method_4662("gui.done"), (buttonWidget) -> minecraft.method_1507(parent)));
    }

    /**
     * The same exit as the done button. It does nothing when there is no client.
     */
    public void onClose() {
        if (minecraft == null) {
            return;
        }
        minecraft.method_1507(parent);
    }

    public void render(int mouseX, int mouseY, float delta) {
        renderBackground();
        drawCenteredString(font, title.method_10863(), width / 2, 15, 0xffffff);
        super.render(mouseX, mouseY, delta);
    }
}
