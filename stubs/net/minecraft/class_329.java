// Stand-in for Minecraft (not served here), written for this project: the in-game HUD: the debug screen when shown, the hand's item, the subtitles.
package net.minecraft;

public class class_329 extends class_332 {
    private final class_310 field_2035;
    private final class_340 debugHud;
    private final class_359 subtitlesHud = new class_359();
    private int field_2029;

    public class_329(class_310 client) {
        this.field_2035 = client;
        this.debugHud = new class_340(client);
        this.field_2029 = class_310.SCALED_HEIGHT;
    }

    public class_327 method_1756() {
        return field_2035.textRenderer;
    }

    public class_340 method_1743() {
        return debugHud;
    }

    public class_359 getSubtitlesHud() {
        return subtitlesHud;
    }

    public void render(float tickDelta) {
        field_2029 = class_310.SCALED_HEIGHT;
        if (debugHud.method_1819()) debugHud.render();
        if (field_2035.field_1724 != null) {
            class_1799 hand = field_2035.field_1724.getMainHandStack();
            // The hand's item is printed as text here, where Minecraft draws the hotbar with item
            // icons.
            method_1756().method_1729("hand: " + hand, class_310.SCALED_WIDTH / 2.0F - 91, field_2029 - 19, 0xFFFFFF);
            if (!hand.isEmpty() && hand.getItem().glint) class_918.renderGlint(new class_918.TextureManager(), () -> { }, 8);
        }
        subtitlesHud.render();
    }
}
