// Stand-in for Minecraft (not served here), written for this project: the client. It keeps the game directory, the options, the HUD, the open screen, and the
// singleplayer world it plays in, with the integrated server behind it. What the game would show is
// printed to output.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public static final int SCALED_WIDTH = 427;
    public static final int SCALED_HEIGHT = 240;
    public static PrintStream output = System.out;
    private static class_310 instance;

    public final File field_1697;
    public final class_315 field_1690;
    public final class_327 textRenderer = new class_327();
    public final class_329 field_1705;
    public final class_312 field_1729 = new class_312();
    public final class_309 keyboard = new class_309();
    public final class_1140 soundSystem = new class_1140();
    public final class_374 toastManager = new class_374();
    public final WorldRenderer field_1769 = new WorldRenderer(this);
    public final GameRenderer field_1773 = new GameRenderer();
    private final class_317 field_1728 = new class_317(20.0F, class_156.method_658());
    private final class_32 levelStorage;
    private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
    public volatile class_746 field_1724;
    public class_638 field_1687;
    public class_437 currentScreen;
    public String field_1770 = "0 fps";
    private class_1132 server;
    private class_634 networkHandler;
    private long nextDebugInfoUpdateTime = class_156.method_658();
    private int frames;
    public int ticks;
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(File gameDir) {
        instance = this;
        this.field_1697 = gameDir;
        gameDir.mkdirs();
        this.field_1690 = new class_315(gameDir);
        this.field_1705 = new class_329(this);
        this.levelStorage = new class_32(new File(gameDir, "saves").toPath());
        soundSystem.registerListener(field_1705.getSubtitlesHud());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public static void show(String line) {
        output.println(line);
    }

    /**
     * Runs the task now on the client's thread; from another thread it waits for the next frame.
     */
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run();
        else tasks.add(task);
    }

    /**
     * One frame: runs the tasks handed to the client (a failing one is printed, as the game logs
     * it), the ticks that are due by the render tick counter, and counts frames a second for the
     * debug screen.
     */
    public void render(boolean tick) {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (tick) {
            int due = field_1728.beginRenderTick(class_156.method_658());
            for (int i = 0; i < Math.min(10, due); i++) tick();
        }
        frames++;
        while (class_156.method_658() >= nextDebugInfoUpdateTime + 1000L) {
            field_1770 = frames + " fps";
            nextDebugInfoUpdateTime += 1000L;
            frames = 0;
        }
    }

    public void tick() {
        ticks++;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) screen = new class_442();
        currentScreen = screen;
        // Unlike the game, a dead player gets no death screen here and the cursor is not locked
        // again.
        if (screen == null) {
            show("[Screen] none");
            return;
        }
        screen.init(this, SCALED_WIDTH, SCALED_HEIGHT);
        show("[Screen] " + screen.title.method_10863());
    }

    /**
     * Opens the pause menu, unless a screen is open.
     */
    public void method_20539(boolean pauseOnly) {
        if (currentScreen == null) method_1507(new class_433(!pauseOnly));
    }

    /**
     * Opens the singleplayer world of that name, made anew when it doesn't exist, and joins it.
     */
    public void startIntegratedServer(String name, String displayName, class_1940 levelInfo) {
        if (field_1687 != null) method_18099();
        boolean isNew = !new File(field_1697, "saves/" + name).exists();
        server = new class_1132(levelStorage.createSession(name));
        server.start();
        class_3222 serverPlayer = server.join(profile);
        networkHandler = new class_634();
        field_1687 = new class_638(this, serverPlayer.field_6026);
        class_746 player = new class_746(field_1687, profile, networkHandler);
        player.setPos(serverPlayer.field_5987, serverPlayer.y, serverPlayer.field_6035);
        player.inventory = serverPlayer.inventory;
        field_1724 = player;
        show("[Client] Joined world " + name);
        if (isNew) toastManager.add("Move with W A S D");
        method_1507(null);
    }

    public void method_29606(String name) {
        startIntegratedServer(name, name, null);
    }

    /**
     * Leaves the world: the integrated server stops and saves, and the screen opens.
     */
    public void method_18096(class_437 screen) {
        class_1132 stopping = server;
        server = null;
        field_1724 = null;
        field_1687 = null;
        networkHandler = null;
        if (stopping != null) stopping.stop();
        method_1507(screen);
    }

    public void method_18099() {
        method_18096(new class_424(new class_2588("menu.savingLevel")));
    }

    public void closeConnection() {
        networkHandler = null;
    }

    public class_1132 method_1576() {
        return server;
    }

    public boolean method_1496() {
        return server != null;
    }

    public boolean method_1542() {
        return server != null;
    }

    public boolean method_1589() {
        return false;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /**
     * Always the player here; the game returns the camera entity, which can be another entity.
     */
    public class_1297 method_1560() {
        return field_1724;
    }

    public boolean method_1555() {
        return false;
    }

    public String method_1515() {
        return class_155.VERSION;
    }

    public String method_1547() {
        return "release";
    }
}
