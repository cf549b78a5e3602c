// Stand-in for Minecraft (not served here), written for this project: the base of buttons and sliders: a labelled box that can be active or not.
package net.minecraft;

public abstract class AbstractButtonWidget extends class_332 {
    public int x;
    public int y;
    protected int width;
    protected int height;
    public boolean active = true;
    private String message;

    protected AbstractButtonWidget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        setMessage(message.method_10863());
    }

    /**
     * 0 inactive, 1 active, 2 active under the mouse: the row of the button texture.
     */
    protected int getYImage(boolean hovered) {
        if (!active) return 0;
        return hovered ? 2 : 1;
    }

    public void render() {
        // Prints the label instead of drawing it as Minecraft does.
        class_310.show("[" + message + "]" + (active ? "" : " (inactive)"));
    }
}
