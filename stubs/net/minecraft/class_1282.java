// Stand-in for Minecraft (not served here), written for this project: a source of damage.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5849 = new class_1282("outOfWorld");
    public final String field_5841;

    public class_1282(String name) {
        this.field_5841 = name;
    }

    public class_1297 method_5529() {
        return null;
    }
}
