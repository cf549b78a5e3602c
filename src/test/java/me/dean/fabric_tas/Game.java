package me.dean.fabric_tas;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import me.dean.fabric_tas.util.FileManager;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * The game as the start runs it, once for all tests: the client in a fresh game directory, the
 * mod loaded, typed lines played through the start's verbs.
 */
final class Game {
    static final File DIR = new File("target/test-game").getAbsoluteFile();
    static final class_310 CLIENT;

    static {
        // Runs once per JVM, on first use of Game. Wiping the folder first gives every run a fresh
        // game directory.
        FileManager.delete(DIR);
        CLIENT = Main.start(DIR);
    }

    /**
     * Plays the lines and gives back what the game printed meanwhile.
     */
    static String run(String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream previous = class_310.output;
        // Uses autoflush and UTF-8 to match the decoding below. The finally block restores the old
        // stream even when a line throws.
        class_310.output = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        try {
            for (String line : lines) Main.perform(line);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            class_310.output = previous;
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /**
     * Opens a world and waits until the mod's velocity restore thread, started with it, is done,
     * and the client has drawn a frame.
     */
    static void world(String name) {
        run("world " + name);
        // A fixed pause, because nothing signals when the restore thread ends.
        sleep(300);
        CLIENT.render(false);
    }

    static class_3222 player() {
        // Takes the first listed player, which is the only one in this single-player world.
        return CLIENT.method_1576().method_3760().method_14571().get(0);
    }

    static File worldDir(String name) {
        return new File(DIR, "saves/" + name);
    }

    /**
     * Waits while the client draws frames, as the game keeps doing.
     */
    static void waitFor(BooleanSupplier condition) {
        // 500 frames with a 10 ms sleep each gives at least about 5 s before failing.
        for (int i = 0; i < 500; i++) {
            CLIENT.render(false);
            if (condition.getAsBoolean()) return;
            sleep(10);
        }
        fail("timed out");
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
