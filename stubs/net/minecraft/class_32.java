// Stand-in for Minecraft (not served here), written for this project: the saves folder; a session is one world's folder in it.
package net.minecraft;

import java.nio.file.Path;

public class class_32 {
    private final Path savesDir;

    public class_32(Path savesDir) {
        this.savesDir = savesDir;
    }

    public class_5143 createSession(String name) {
        Path directory = savesDir.resolve(name);
        // Unlike the game, this takes no session.lock.
        directory.toFile().mkdirs();
        return new class_5143(directory);
    }

    public static class class_5143 {
        private final Path directory;

        public class_5143(Path directory) {
            this.directory = directory;
        }

        public Path getWorldDirectory() {
            return directory;
        }
    }
}
