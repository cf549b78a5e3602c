/*
 * Drives savestates through the buttons of the pause menu's TAS Menu and checks the state folders
 * on disk. A state is stored as "<world>-saved_state_<n>" under fabric_tas/saved_states.
 */
package me.dean.fabric_tas;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.class_3222;
import net.minecraft.class_433;

import org.junit.jupiter.api.Test;

import static me.dean.fabric_tas.Game.CLIENT;
import static me.dean.fabric_tas.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SavestateTest {
    private static final File STATES = new File(Game.DIR, "fabric_tas/saved_states");

    /**
     * Clicks a TAS menu button from the pause menu; a world reopened by it ends with the pause menu
     * open again, once the mod has restored the player's velocity.
     */
    private static void tasMenu(String button, boolean reopens) {
        // Closing the current screen first means "pause" always opens a fresh pause menu.
        CLIENT.method_1507(null);
        run("pause", "click TAS Menu", "click " + button);
        // Buttons that reopen the world only finish once class_433 is showing again, so the test
        // polls for it.
        if (reopens) Game.waitFor(() -> CLIENT.currentScreen instanceof class_433);
    }

    @Test
    void saveLoadAndTheirUndos() throws Exception {
        Game.world("states");
        tasMenu("Save", true);
        tasMenu("Save", true);
        // Two saves in the world "states" produce state folders numbered 1 and 2.
        assertTrue(new File(STATES, "states-saved_state_1").isDirectory());
        assertTrue(new File(STATES, "states-saved_state_2").isDirectory());
        File marker = new File(Game.worldDir("states"), "marker.txt");
        // The marker is written after both saves, so Load must bring the world back without it,
        // and Undo Load must bring it back.
        Files.writeString(marker.toPath(), "changed");
        tasMenu("Load", true);
        assertFalse(marker.exists());
        tasMenu("Undo Load", true);
        assertTrue(marker.exists());
        // Undo Save does not reopen the world. It removes only the newest state (2) and keeps
        // state 1.
        tasMenu("Undo Save", false);
        assertFalse(new File(STATES, "states-saved_state_2").exists());
        assertTrue(new File(STATES, "states-saved_state_1").exists());
    }

    @Test
    void playerBuiltAfterALoadWithGlitchlessLosesJoinInvulnerability() throws Exception {
        Game.world("glitchless");
        run("/config glitchless on");
        tasMenu("Save", true);
        tasMenu("Load", true);
        class_3222 player = Game.player();
        // Glitchless is switched back off before the check so that other tests do not inherit it.
        // The player was captured before the switch.
        run("/config glitchless off");
        // Reads the private int field field_13998 through reflection, expecting 0 on the player
        // built by the load.
        Field ticks = class_3222.class.getDeclaredField("field_13998");
        ticks.setAccessible(true);
        assertEquals(0, ticks.getInt(player));
    }
}
