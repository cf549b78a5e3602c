// Stand-in for Minecraft (not served here), written for this project: a literal text.
package net.minecraft;

public class class_2585 implements class_2561 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    @Override
    public String method_10863() {
        return string;
    }
}
