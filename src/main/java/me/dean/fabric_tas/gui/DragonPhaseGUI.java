/*
 * Builds a screen of buttons that each pass one class_1527 phase value, with the player, to
 * DragonPhaseController.updatePhase, plus one back button. method_25426 runs initWidgets, which
 * sets the buttons in two 98-wide columns with rows 24 pixels apart, and two 204-wide buttons
 * spanning both columns at the bottom. The back button and method_25419 both pass the stored
 * parent to the client's method_1507. method_25394 paints the background, then the title, then the
 * superclass drawing.
 */
package me.dean.fabric_tas.gui;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.dean.fabric_tas.mod.DragonPhaseController;

import net.minecraft.class_1527;
import net.minecraft.class_1657;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public class DragonPhaseGUI extends class_437 {
    /**
     * Screen passed to the client's method_1507 when this one is left, either from the back button
     * or from method_25419.
     */
    private final class_437 parent;

    public DragonPhaseGUI(class_437 parent) {
        super(new class_2588("gui.dragonPhase"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    private void initWidgets() {
        // The player is read once, when the widgets are built, and every button lambda below
        // captures this value, so a click uses it as it was at build time rather than reading it
        // again.
        class_1657 player = class_310.method_1551().field_1724;
        // Layout: the left column starts at x = field_22789 / 2 - 102 and the right at field_22789
        // / 2 + 4, each 98 wide, leaving an 8 pixel gap in a 204 pixel span; with field_22789 =
        // 320 the columns start at 58 and 164. Rows start at field_22790 / 6 - 24 + 24 and step by
        // 24, one row below the title.
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 24, 98, 20, new class_2588("gui.buttons.holdingPattern"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7069);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 24, 98, 20, new class_2588("gui.buttons.strafePlayer"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7076);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 48, 98, 20, new class_2588("gui.buttons.landingApproach"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7071);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 48, 98, 20, new class_2588("gui.buttons.landing"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7067);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 72, 98, 20, new class_2588("gui.buttons.takeOff"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7077);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 72, 98, 20, new class_2588("gui.buttons.sittingFlaming"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7072);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 96, 98, 20, new class_2588("gui.buttons.sittingScanning"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7081);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 96, 98, 20, new class_2588("gui.buttons.sittingAttacking"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7073);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 120, 98, 20, new class_2588("gui.buttons.chargingPlayer"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7078);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 + 4, field_22790 / 6 - 24 + 120, 98, 20, new class_2588("gui.buttons.dying"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7068);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        // Spans both columns: it starts at field_22789 / 2 - 102 and is 204 wide, so it ends at
        // field_22789 / 2 + 102, the right edge of the right column.
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 144, 204, 20, new class_2588("gui.buttons.hover"), button -> {
            try {
                DragonPhaseController.updatePhase(player, class_1527.field_7075);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
        }));
        method_25411(new class_4185(field_22789 / 2 - 102, field_22790 / 6 - 24 + 168, 204, 20, class_5244.field_24334, button -> {
            // field_22787 is read when the button is clicked; if it is null the click does nothing
            // and this screen stays.
            class_310 client = field_22787;
            if (client == null) {
                return;
            }
            client.method_1507(parent);
        }));
    }

    /**
     * Same exit as the back button: with no client nothing happens, otherwise parent is passed to
     * method_1507.
     */
    @Override
    public void method_25419() {
        class_310 client = field_22787;
        if (client == null) {
            return;
        }
        client.method_1507(parent);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The background is painted first so the title and the superclass drawing land on top of
        // it. The title is centred at field_22789 / 2 in colour 0xFFFFFF and placed at field_22790
        // / 6 - 24, 24 pixels above the first button row.
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, field_22785, field_22789 / 2, field_22790 / 6 - 24, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
