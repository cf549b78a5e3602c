// Stand-in for Minecraft (not served here), written for this project: a button that runs its action when clicked.
package net.minecraft;

public class class_4185 extends AbstractButtonWidget {
    private final PressAction onPress;

    public class_4185(int x, int y, int width, int height, String message, PressAction onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
        this(x, y, width, height, message.method_10863(), onPress);
    }

    public void onPress() {
        onPress.onPress(this);
    }

    @FunctionalInterface
    public interface PressAction {
        void onPress(class_4185 button);
    }
}
