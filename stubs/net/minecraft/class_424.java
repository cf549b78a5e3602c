// Stand-in for Minecraft (not served here), written for this project: the screen shown while a world is saved.
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 title) {
        super(title);
    }
}
