// Stand-in for Minecraft (not served here), written for this project: where a server world is saved.
package net.minecraft;

import java.io.File;

public class WorldSaveHandler {
    private final File worldDir;

    public WorldSaveHandler(File worldDir) {
        this.worldDir = worldDir;
    }

    public File method_132() {
        return worldDir;
    }
}
