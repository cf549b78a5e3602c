/*
 * Resolves a directory through the server object from client.method_1576() and reports its name,
 * with both methods returning null when there is no server object.
 */
package me.dean.fabric_tas.util;

import java.io.File;

import net.minecraft.class_1132;
import net.minecraft.class_310;

public class WorldUtil {
    public static File getWorldDir(class_310 client) {
        class_1132 server = client.method_1576();
        if (server == null) return null;
        return server.method_3847(client.field_1687.method_8597().method_12460()).method_17982().method_132();
    }

    public static String getWorldName(class_310 client) {
        File worldDir = WorldUtil.getWorldDir(client);
        if (worldDir == null) return null;
        return worldDir.getName();
    }
}
