// Stand-in for Minecraft (not served here), written for this project: a text looked up in the language by its key.
package net.minecraft;

public class class_2588 implements class_2561 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String method_10863() {
        return class_1074.method_4662(key, args);
    }
}
