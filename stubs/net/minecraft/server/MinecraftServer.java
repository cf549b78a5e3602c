// Stand-in for Minecraft (not served here), written for this project: the server: worlds in the session's folder, players, commands, and the tick loop run() that
// waits 50 ms between ticks.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2170;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_32;
import net.minecraft.class_3324;

public abstract class MinecraftServer implements Runnable {
    private final class_32.class_5143 session;
    private final class_3324 playerManager = new class_3324();
    private final Map<class_2874, class_3218> worlds = new LinkedHashMap<>();
    private final class_2170 commandManager = new class_2170();
    private volatile boolean running = true;
    private Thread thread;
    /**
     * How long the loop waited after its last tick, in ms, and how many ticks it has run.
     */
    public volatile long lastTickLength;
    public volatile int ticks;

    protected MinecraftServer(class_32.class_5143 session) {
        this.session = session;
        File directory = session.getWorldDirectory().toFile();
        worlds.put(class_2874.OVERWORLD, new class_3218(class_2874.OVERWORLD, directory));
        worlds.put(class_2874.THE_NETHER, new class_3218(class_2874.THE_NETHER, new File(directory, "DIM-1")));
        worlds.put(class_2874.THE_END, new class_3218(class_2874.THE_END, new File(directory, "DIM1")));
    }

    public void start() {
        thread = new Thread(this, "Server thread");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        while (running) {
            // Unlike the real server, which subtracts the time spent ticking from its 50 ms
            // budget, this stub always sleeps a fixed 50 ms after each tick.
            long tickLength = 50L;
            for (class_3218 world : worlds.values()) world.tick();
            ticks++;
            lastTickLength = tickLength;
            try {
                Thread.sleep(tickLength);
            } catch (InterruptedException exception) {
                return;
            }
        }
    }

    /**
     * Stops the loop and saves the world.
     */
    public void stop() {
        running = false;
        thread.interrupt();
        try {
            thread.join();
            // The real server saves every world and player when it stops, while this stub only
            // writes a one-line level.dat with the folder's name.
            Files.write(session.getWorldDirectory().resolve("level.dat"),
                    ("LevelName:" + session.getWorldDirectory().toFile().getName() + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException | IOException exception) {
            exception.printStackTrace();
        }
        class_310.show("[Server] Stopped and saved " + session.getWorldDirectory().toFile().getName());
    }

    public class_3222 join(GameProfile profile) {
        class_3218 world = worlds.get(class_2874.OVERWORLD);
        class_3222 player = new class_3222(this, world, profile, new class_3225(world));
        player.setPos(0.5D, 64.0D, 0.5D);
        playerManager.method_14571().add(player);
        world.spawnEntity(player);
        return player;
    }

    public boolean method_3816() {
        return false;
    }

    public boolean isPvpEnabled() {
        // This stub always returns true, while the real server takes this value from its PvP
        // setting.
        return true;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_3847(class_2874 type) {
        return worlds.get(type);
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    /**
     * Loads again the data packs in the world's datapacks folder, and says which they are.
     */
    public List<String> reloadDataPacks() {
        String[] names = session.getWorldDirectory().resolve("datapacks").toFile().list();
        List<String> packs = new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
        packs.sort(null);
        class_310.show("[Server] Loaded data packs: " + packs);
        return packs;
    }
}
