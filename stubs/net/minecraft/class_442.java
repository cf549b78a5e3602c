// Stand-in for Minecraft (not served here), written for this project: the title screen; its splash fades in over 1000 ms.
package net.minecraft;

public class class_442 extends class_437 {
    private long backgroundFadeStart;

    public class_442() {
        super(new class_2588("narrator.screen.title"));
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        long now = class_156.method_658();
        // Always fades in; Minecraft fades only when opened at game start.
        if (backgroundFadeStart == 0L) backgroundFadeStart = now;
        long elapsed = now - backgroundFadeStart;
        float fade = elapsed < 1000L ? elapsed / 1000.0F : 1.0F;
        drawCenteredString(font, String.format(java.util.Locale.ROOT, "Minecraft %s (%.0f%% faded in)",
                class_155.VERSION, fade * 100), width / 2, 40, 0xFFFFFF);
        super.render(mouseX, mouseY, delta);
    }
}
