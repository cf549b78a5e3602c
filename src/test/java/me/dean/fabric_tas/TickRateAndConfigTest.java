/*
 * Tests the tick rate, set by command or by keys, against the render tick counter and the server
 * tick length. It also tests the /config command and the config file, which is read when a world
 * starts and rewritten afterwards.
 */
package me.dean.fabric_tas;

import java.io.File;
import java.nio.file.Files;

import me.dean.fabric_tas.duck.DuckMinecraftClient;
import me.dean.fabric_tas.duck.DuckRenderTickCounter;
import me.dean.fabric_tas.mod.TickRateChanger;
import me.dean.fabric_tas.util.ConfigLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static me.dean.fabric_tas.Game.CLIENT;
import static me.dean.fabric_tas.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TickRateAndConfigTest {
    private static final File CONFIG = new File(Game.DIR, "fabric-tas/config.txt");

    @BeforeEach
    void openWorld() {
        Game.world("rates");
    }

    @AfterEach
    void resetRate() {
        // Resets the rate to 20 after each test so that other tests run at the normal speed.
        run("/tickrate 20");
    }

    /**
     * The tick time is reached by casting the client and its counter to the duck interfaces.
     */
    private static float counterTickTime() {
        return ((DuckRenderTickCounter) ((DuckMinecraftClient) CLIENT).getRenderTickCounter()).getTickTime();
    }

    @Test
    void tickrateCommandSetsTheRenderTickCounter() {
        assertTrue(run("/tickrate get").contains("Current tick rate: 20.0"));
        assertTrue(run("/tickrate 5").contains("Previous tick rate: 20.0; Current tick rate: 5.0"));
        // A rate of 5 gives a tick time of 1000 / 5 = 200 ms.
        assertEquals(200F, counterTickTime());
        assertTrue(run("/tickrate set 10").contains("Current tick rate: 10.0"));
    }

    @Test
    void rateThatIsNoListedTickLengthIsRefused() {
        // 3 is refused as not one of the listed tick lengths, and 21 is over the argument's
        // maximum of 20. The tick time stays 50 ms, which is 1000 / 20.
        assertTrue(run("/tickrate 3").contains("Invalid tick rate"));
        assertTrue(run("/tickrate 21").contains("must not be more than 20"));
        assertEquals(50F, counterTickTime());
    }

    @Test
    void keysStepThroughTheTickLengthsAndStopAtTheEnds() {
        run("/tickrate 10");
        // Stepping faster from 10 goes straight to 20, and stepping slower from 1 stays at 1 with
        // a tick time of 1000 ms, since 1 is the lower end.
        assertTrue(run("key key.fabricTAS.tickRate.faster", "tick").contains("Previous tick rate: 10.0; Current tick rate: 20.0"));
        run("/tickrate 1");
        assertTrue(run("key key.fabricTAS.tickRate.slower", "tick").contains("Previous tick rate: 1.0; Current tick rate: 1.0"));
        assertEquals(1000F, counterTickTime());
        assertTrue(run("key key.fabricTAS.tickRate.reset", "tick").contains("Current tick rate: 20.0"));
    }

    @Test
    void serverTickLengthFollowsTickTime() {
        run("/tickrate 10");
        // The server side takes the new length over time, so the test polls until the last tick
        // length reads 100 ms for a rate of 10.
        Game.waitFor(() -> Game.player().field_13995.lastTickLength == 100L);
        assertEquals(100F, TickRateChanger.tickTime);
    }

    @Test
    void configCommandChangesAndSavesTheSetting() throws Exception {
        // toggle turns false into true, and the change is saved straight away as
        // "glitchless=true".
        assertTrue(run("/config glitchless toggle").contains("Previous 'glitchless' status: false; Current 'glitchless' status: true"));
        assertTrue(run("/config status").contains("Current 'glitchless' status: true"));
        assertTrue(Files.readString(CONFIG.toPath()).contains("glitchless=true"));
        run("/config glitchless off");
        assertFalse(ConfigLoader.glitchless);
    }

    @Test
    void configFileIsReadAtWorldStartAndWrittenWithoutLoaderAndOutput() throws Exception {
        // The hand-written file has a comment line and a key with spaces around "=". Only
        // "keystrokes=false" takes effect, while minimalF3 stays true and is written back as
        // "minimalF3=true".
        Files.writeString(CONFIG.toPath(), "# by hand\nkeystrokes=false\nminimalF3 = false\n");
        Game.world("rates");
        assertFalse(ConfigLoader.keystrokes);
        assertTrue(ConfigLoader.minimalF3);
        String written = Files.readString(CONFIG.toPath());
        assertTrue(written.contains("keystrokes=false") && written.contains("minimalF3=true"));
        // The rewritten file has no loader or output key.
        assertFalse(written.contains("loader") || written.contains("output"));
        // Keystrokes is turned back on for the other tests.
        run("/config keystrokes on");
    }
}
