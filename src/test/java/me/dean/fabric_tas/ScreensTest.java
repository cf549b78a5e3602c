/*
 * Tests the pause menu and the TAS screens by clicking buttons by label and reading the screen
 * text. The checks cover button order, the config toggle, the gamma slider and leaving to the
 * title screen.
 */
package me.dean.fabric_tas;

import java.io.File;
import java.nio.file.Files;

import me.dean.fabric_tas.gui.TASConfigScreen;
import me.dean.fabric_tas.gui.TASMenuScreen;
import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static me.dean.fabric_tas.Game.CLIENT;
import static me.dean.fabric_tas.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreensTest {
    @BeforeEach
    void openPauseMenu() {
        Game.world("screens");
        // Clearing the screen before "pause" makes every test start from a freshly opened pause
        // menu.
        CLIENT.method_1507(null);
        run("pause");
    }

    @Test
    void pauseMenuHoldsTheTasButtonThatOpensTheTasMenu() {
        String menu = run("screen");
        // The screen prints one bracketed label per line, and TAS Menu sits between Statistics and
        // Options....
        assertTrue(menu.contains("[Return to Game]\n[Advancements]\n[Statistics]\n[TAS Menu]\n[Options...]\n[Open to LAN]\n[Save and Quit to Title]"));
        run("click TAS Menu");
        assertInstanceOf(TASMenuScreen.class, CLIENT.currentScreen);
    }

    @Test
    void configToggleFlipsSavesAndRelabels() throws Exception {
        boolean before = ConfigLoader.keystrokes;
        // Keystrokes is flipped whichever way it was before. The config file and the button label
        // must both show the new value.
        run("click TAS Menu", "click Config", "click Keystrokes");
        assertEquals(!before, ConfigLoader.keystrokes);
        assertTrue(Files.readString(new File(Game.DIR, "fabric-tas/config.txt").toPath()).contains("keystrokes=" + !before));
        assertTrue(run("screen").contains("[Keystrokes: " + (before ? "Off" : "On") + "]"));
        assertInstanceOf(TASConfigScreen.class, CLIENT.currentScreen);
        // The second click flips the flag back for later tests, and Done returns to TASMenuScreen.
        run("click Keystrokes", "click Done");
        assertInstanceOf(TASMenuScreen.class, CLIENT.currentScreen);
    }

    @Test
    void gammaSliderStoresAWholeNumberAndSaves() throws Exception {
        run("/gamma 75", "click TAS Menu", "click Sliders");
        assertTrue(run("screen").contains("[Gamma value: 75]"));
        // The slider position 0.3 becomes the whole number 30 (0.3 × 100), which is stored in
        // field_1840 and saved to options.txt.
        assertTrue(run("slide Gamma 0.3").contains("[Gamma value: 30]"));
        assertEquals(30, CLIENT.field_1690.field_1840);
        assertTrue(Files.readString(new File(Game.DIR, "options.txt").toPath()).contains("gamma:30"));
    }

    @Test
    void saveAndQuitReachesTheTitleScreen() {
        // Save and Quit ends at the class_442 screen with no integrated server. The next test's
        // BeforeEach opens a world again.
        run("click Save and Quit");
        assertInstanceOf(class_442.class, CLIENT.currentScreen);
        assertNull(CLIENT.method_1576());
    }
}
