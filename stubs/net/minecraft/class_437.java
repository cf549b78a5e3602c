// Stand-in for Minecraft (not served here), written for this project: a screen, with both the older member names (minecraft, width, init(), addButton, render,
// onClose, ...) and the newer ones (field_22787, field_22789, method_25426, method_25411, method_25394,
// method_25419, ...) that screens written against either use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_332 {
    public final class_2561 title;
    protected final class_2561 field_22785;
    public class_310 minecraft;
    protected class_310 field_22787;
    public int width;
    protected int field_22789;
    public int height;
    protected int field_22790;
    protected class_327 font;
    protected class_327 field_22793;
    protected final List<AbstractButtonWidget> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
        this.field_22785 = title;
    }

    /**
     * Called when the screen opens: sets the client and the size, then builds the widgets through
     * init(), whose default hands on to method_25426().
     */
    public void init(class_310 client, int width, int height) {
        this.minecraft = this.field_22787 = client;
        this.width = this.field_22789 = width;
        this.height = this.field_22790 = height;
        this.font = this.field_22793 = client.textRenderer;
        buttons.clear();
        init();
    }

    protected void init() {
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends AbstractButtonWidget> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    protected <T extends AbstractButtonWidget> T method_25411(T button) {
        return addButton(button);
    }

    public List<AbstractButtonWidget> getButtons() {
        return buttons;
    }

    /**
     * Draws the screen; the default hands on to method_25394(), whose default draws the widgets.
     */
    public void render(int mouseX, int mouseY, float delta) {
        method_25394(new class_4587(), mouseX, mouseY, delta);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (AbstractButtonWidget button : new ArrayList<>(buttons)) button.render();
    }

    /**
     * Draws nothing; Minecraft fills the background, with a gradient in a world or a texture
     * otherwise.
     */
    public void renderBackground() {
    }

    public void method_25420(class_4587 matrices) {
        renderBackground();
    }

    /**
     * Escape: the default hands on to method_25419(), whose default closes the screen.
     */
    public void onClose() {
        method_25419();
    }

    public void method_25419() {
        minecraft.method_1507(null);
    }
}
