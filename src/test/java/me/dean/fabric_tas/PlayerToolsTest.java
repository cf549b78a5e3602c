/*
 * Tests the player tools through the shared Game: zoom, invulnerability, the gamma command, dupe,
 * dragon phases and the keystrokes HUD. Every test runs in the one game process, so ConfigLoader
 * flags and options carry over between tests. Tests that change a flag set it back at the end,
 * such as glitchless off and keystrokes on.
 */
package me.dean.fabric_tas;

import java.io.File;
import java.nio.file.Files;

import me.dean.fabric_tas.mod.KeystrokesMod;
import me.dean.fabric_tas.util.Color;
import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.EnderDragonEntity;
import net.minecraft.class_1527;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static me.dean.fabric_tas.Game.CLIENT;
import static me.dean.fabric_tas.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlayerToolsTest {
    @BeforeEach
    void openWorld() {
        // Opens the world "tools" again before each test. Game.world waits and draws a frame, so
        // the player exists by the time the test runs.
        Game.world("tools");
    }

    @Test
    void zoomHoldsFov30WhileTheKeyIsDown() {
        // The "tick" lets the key handler see the held zoom key before the FOV is checked.
        run("key down key.fabricTAS.zoom", "tick");
        assertEquals(30D, CLIENT.field_1690.field_1826);
        run("key up key.fabricTAS.zoom");
        // The return to 70 is polled over rendered frames rather than asserted straight away.
        Game.waitFor(() -> CLIENT.field_1690.field_1826 == 70D);
    }

    @Test
    void invulnerabilityRefusesDamageUnlessOffOrGlitchless() {
        // Damage is traced from 20 health: the first hit is refused, the outOfWorld source gets
        // through to 15, the switch key turns invulnerability off so the next hit leaves 10, and
        // with glitchless on the protection no longer applies, leaving 5.
        run("/config invulnerability on", "/config glitchless off");
        class_3222 player = Game.player();
        assertTrue(run("damage 5").contains("damage refused, health 20.0"));
        assertTrue(run("damage 5 outOfWorld").contains("player hurt, health 15.0"));
        run("key key.invulnerabilitySwitch", "tick");
        assertFalse(ConfigLoader.invulnerability);
        assertTrue(run("damage 5").contains("player hurt, health 10.0"));
        run("/config invulnerability on", "/config glitchless on");
        assertTrue(run("damage 5").contains("player hurt, health 5.0"));
        run("/config glitchless off");
        assertEquals(5.0F, player.health);
    }

    @Test
    void gammaCommandSetsAndSavesTheOption() throws Exception {
        assertTrue(run("/gamma 40").contains("Current gamma: 40"));
        assertTrue(run("/gamma get").contains("Current gamma: 40"));
        assertTrue(Files.readString(new File(Game.DIR, "options.txt").toPath()).contains("gamma:40"));
        // 101 exceeds the argument's maximum of 100, so the value stays 40.
        assertTrue(run("/gamma 101").contains("must not be more than 100"));
        assertEquals(40, CLIENT.field_1690.field_1840);
    }

    @Test
    void dupeCopiesTheHandStackIntoTheInventory() {
        // The copy lands in inventory slot 1 while the hand keeps its 5 dirt.
        run("hand dirt 5", "/dupe");
        assertEquals("5 minecraft:dirt", Game.player().getMainHandStack().toString());
        assertEquals("5 minecraft:dirt", Game.player().inventory.get(1).toString());
        // A stack of 0 counts as empty, so dupe refuses and slot 2 stays empty.
        run("hand dirt 0");
        assertTrue(run("/dupe").contains("nothing in your hand"));
        assertTrue(Game.player().inventory.get(2).isEmpty());
    }

    @Test
    void dragonPhaseCommandSetsTheDragonsPhase() {
        // No dragon has been spawned yet, so the command only reports that.
        assertTrue(run("/dragonphase 3").contains("no ender dragon"));
        run("dragon");
        EnderDragonEntity dragon = ((net.minecraft.class_3218) Game.player().world).getEntities(EnderDragonEntity.class).get(0);
        assertTrue(run("/dragonphase 3").contains("current Landing"));
        assertSame(class_1527.field_7067, dragon.getPhase());
        // 11 is rejected by the argument range before any lookup in PHASES, so the phase stays at
        // field_7067.
        assertTrue(run("/dragonphase 11").contains("must not be more than 10"));
        assertSame(class_1527.field_7067, dragon.getPhase());
    }

    @Test
    void keystrokesHudShowsHeldKeysAndFadesItsColour() {
        run("/config keystrokes on");
        run("key down key.forward");
        assertTrue(KeystrokesMod.forward);
        // A held key fills its box with 0x80FFFFFF, and a released key with 0x80000000.
        assertTrue(run("hud").contains("fill 22,155 to 42,175 color 0x80FFFFFF"));
        run("key up key.forward");
        assertTrue(run("hud").contains("fill 22,155 to 42,175 color 0x80000000"));
        Color target = KeystrokesMod.toColor;
        // The loop ticks up to 20 times until the fade reaches the target, which is the same Color
        // instance. toColor then moves to the next entry of COLORS, wrapping from the last index
        // back to 0.
        for (int i = 0; i < 20 && KeystrokesMod.currentColor != target; i++) CLIENT.tick();
        assertSame(target, KeystrokesMod.currentColor);
        assertSame(KeystrokesMod.COLORS.get((KeystrokesMod.COLORS.indexOf(target) + 1) % KeystrokesMod.COLORS.size()), KeystrokesMod.toColor);
        assertTrue(run("hud").contains(String.format("text \"W\" at 29,161 color #%06X", Color.getCode(target))));
        run("/config keystrokes off");
        assertFalse(run("hud").contains("fill"));
        run("/config keystrokes on");
    }
}
