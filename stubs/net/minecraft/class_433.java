// Stand-in for Minecraft (not served here), written for this project: the pause menu.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(new class_2588(showMenu ? "menu.game" : "menu.paused"));
    }

    @Override
    protected void init() {
        // Builds widgets even when showMenu is false; Minecraft then builds none.
        initWidgets();
    }

    private void initWidgets() {
        addButton(new class_4185(width / 2 - 102, height / 4 + 8, 204, 20, class_1074.method_4662("menu.returnToGame"),
                button -> minecraft.method_1507(null)));
    }
}
