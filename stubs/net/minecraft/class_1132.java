// Stand-in for Minecraft (not served here), written for this project: the integrated server of a singleplayer world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    private boolean lanOpen;

    public class_1132(class_32.class_5143 session) {
        super(session);
    }

    public boolean method_3860() {
        // Always false: nothing here opens LAN.
        return lanOpen;
    }
}
