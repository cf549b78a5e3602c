// Stand-in for Minecraft (not served here), written for this project: the way to the Realms screens; the stand-in has no Realms and opens the given screen.
package net.minecraft.realms;

import net.minecraft.class_310;
import net.minecraft.class_437;

public class RealmsBridge {
    public void switchToRealms(class_437 parent) {
        class_310.method_1551().method_1507(parent);
    }
}
