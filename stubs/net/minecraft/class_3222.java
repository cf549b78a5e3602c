// Stand-in for Minecraft (not served here), written for this project: a player on the server; field_13998 counts down the ticks of its join invulnerability.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    private int field_13998 = 60;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, class_3225 interactionManager) {
        super(world, profile);
        this.field_13995 = server;
    }

    protected boolean method_14230() {
        return field_13995.isPvpEnabled();
    }

    public void playerTick() {
        if (field_13998 > 0) field_13998--;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Here field_13998 blocks no damage; in the game it blocks most.
        if (method_5679(source)) return false;
        return super.method_5643(source, amount);
    }
}
