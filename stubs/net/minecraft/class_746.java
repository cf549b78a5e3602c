// Stand-in for Minecraft (not served here), written for this project: the client's own player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_638 world, GameProfile profile, class_634 networkHandler) {
        super(world, profile);
        this.field_3944 = networkHandler;
    }

    /**
     * The player's statistics, shown by the statistics screen; the stand-in keeps none.
     */
    public Object method_3143() {
        return null;
    }
}
