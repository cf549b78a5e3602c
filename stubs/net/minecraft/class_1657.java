// Stand-in for Minecraft (not served here), written for this project: a player: health, an inventory whose slot 0 is the main hand, and chat.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_1657 extends class_1297 {
    public final GameProfile profile;
    public float health = 20.0F;
    public List<class_1799> inventory = new ArrayList<>(Collections.nCopies(36, class_1799.EMPTY));

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
    }

    public class_1799 getMainHandStack() {
        return inventory.get(0);
    }

    /**
     * Puts the stack into the first empty slot; false when there is none.
     */
    public boolean giveItemStack(class_1799 stack) {
        int slot = inventory.indexOf(class_1799.EMPTY);
        if (slot < 0) return false;
        inventory.set(slot, stack);
        return true;
    }

    public void method_9203(class_2561 message) {
        class_310.show("[Chat] " + message.method_10863());
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        class_310.show((actionBar ? "[Action bar] " : "[Chat] ") + message.method_10863());
    }

    /**
     * Always true in this stub; the game refuses when both players share a team with friendly fire
     * off.
     */
    public boolean method_7256(class_1657 player) {
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        health = Math.max(0.0F, health - amount);
        return true;
    }
}
