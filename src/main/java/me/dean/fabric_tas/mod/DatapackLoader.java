package me.dean.fabric_tas.mod;

import java.io.File;
import java.io.IOException;

import me.dean.fabric_tas.util.FileManager;
import me.dean.fabric_tas.util.WorldUtil;

import net.minecraft.class_1132;
import net.minecraft.class_310;

public class DatapackLoader {
    /**
     * Copies every pack in <game directory>/fabric-tas/datapacks into the started world's datapacks
     * folder, overwriting older copies, then has the integrated server reload its packs.
     */
    public static void load(class_310 client) throws IOException {
        class_1132 server = client.method_1576();
        File worldDir = WorldUtil.getWorldDir(client);
        // Without an integrated server or a world folder nothing is copied and nothing is
        // reloaded.
        if (server == null || worldDir == null) return;
        File packDir = new File(client.field_1697.getCanonicalPath() + File.separator + "fabric-tas" + File.separator + "datapacks");
        // The folder is created when absent, so the list below is taken from a folder that exists.
        if (!packDir.exists()) FileManager.create(packDir, true);
        for (String pack : packDir.list()) {
            FileManager.copy(new File(packDir, pack), new File(worldDir, "datapacks" + File.separator + pack));
        }
        // Reloads once, after every pack is copied, so the server sees all of them together.
        server.reloadDataPacks();
    }
}
