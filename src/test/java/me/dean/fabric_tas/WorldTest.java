/*
 * Tests world-level features: copying datapacks into new worlds, rigged barter drops, the push
 * given to new items, the minimal F3 text, velocity kept across leaving a world, and sound pitch
 * following the tick rate.
 */
package me.dean.fabric_tas;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.dean.fabric_tas.mod.RNGManipulator;

import net.minecraft.class_1542;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_433;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static me.dean.fabric_tas.Game.CLIENT;
import static me.dean.fabric_tas.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WorldTest {
    @AfterEach
    void reset() {
        // Resets the barter flags so that a rigged drop cannot leak into later tests.
        RNGManipulator.barterObsidian = false;
        RNGManipulator.barterEnderPearl = false;
    }

    private static class_1542 barter() {
        // The newest drop is taken to be the last item entity in the overworld list.
        run("barter");
        List<class_1542> items = ((class_3218) Game.player().world).getEntities(class_1542.class);
        return items.get(items.size() - 1);
    }

    @Test
    void datapacksAreCopiedIntoEachStartedWorldWhileTheLoaderIsOn() throws Exception {
        File pack = new File(Game.DIR, "fabric-tas/datapacks/mypack");
        pack.mkdirs();
        // A folder holding pack.mcmeta is enough for the pack to be copied and reported as
        // "mypack" when the next world starts.
        Files.writeString(new File(pack, "pack.mcmeta").toPath(), "{}");
        assertTrue(run("world packs1").contains("Loaded data packs: [mypack]"));
        assertTrue(new File(Game.worldDir("packs1"), "datapacks/mypack/pack.mcmeta").exists());
        // With the loader off, "packs2" starts without the pack, and the loader is then switched
        // back on.
        run("/config loader off", "world packs2", "/config loader on");
        assertFalse(new File(Game.worldDir("packs2"), "datapacks/mypack").exists());
        // The worlds here are opened with run rather than Game.world, so the test waits the same
        // 300 ms for the velocity restore thread.
        Game.sleep(300);
    }

    @Test
    void barterFlagsRigTheDropThrownOneBlockAboveThePlayer() {
        Game.world("barter");
        RNGManipulator.barterEnderPearl = true;
        class_1542 pearls = barter();
        // The pearl flag gives 8 ender pearls, thrown toward the block one above the player's y.
        assertEquals("8 minecraft:ender_pearl", pearls.stack.toString());
        assertEquals(Game.player().y + 1, pearls.thrownToward.method_10214());
        // With both flags set, the obsidian flag wins and the drop is 1 obsidian.
        RNGManipulator.barterObsidian = true;
        assertEquals("1 minecraft:obsidian", barter().stack.toString());
    }

    @Test
    void newItemIsPushedTowardTheNearestPlayerOfItsDimension() {
        Game.world("items");
        run("item 5 64 5");
        class_3218 overworld = (class_3218) Game.player().world;
        class_1542 item = overworld.getEntities(class_1542.class).get(0);
        // An item spawned at 5 64 5 gets a velocity of -0.1, 0.2, -0.1 toward the player.
        assertEquals("-0.100 0.200 -0.100", item.method_18798().toString());
        // An item built in the nether, where no player is, leaves field_6037 false.
        class_1542 nether = new class_1542(CLIENT.method_1576().method_3847(class_2874.THE_NETHER), 5, 64, 5);
        assertFalse(nether.field_6037);
    }

    @Test
    void minimalF3ShortensTheDebugText() {
        Game.world("f3");
        run("/config minimalF3 on");
        String minimal = run("f3");
        // The minimal text keeps the Facing line but drops the "F3 right" section. minimalF3 is
        // turned back on at the end.
        assertTrue(minimal.contains("Facing: south (Towards positive Z)"));
        assertFalse(minimal.contains("F3 right"));
        run("/config minimalF3 off");
        assertTrue(run("f3").contains("F3 right: CPU"));
        run("/config minimalF3 on");
    }

    @Test
    void velocityIsKeptAcrossLeavingTheWorld() throws Exception {
        Game.world("velocity");
        run("velocity 1 0 0", "leave");
        // Setting a velocity of 1 0 0 and leaving writes "1.100 0.000 0.000" to velocity.txt in
        // the world folder.
        assertEquals("1.100 0.000 0.000", Files.readString(new File(Game.worldDir("velocity"), "velocity.txt").toPath()).trim());
        run("world velocity");
        Game.sleep(300);
        // 300 ms after reopening, the client velocity is still zero, because it is applied on the
        // client thread at a frame. Once the pause menu shows, it reads 1.210.
        assertEquals("0.000 0.000 0.000", CLIENT.field_1724.method_18798().toString(), "set on the client thread, at a frame");
        Game.waitFor(() -> CLIENT.currentScreen instanceof class_433);
        assertEquals("1.210 0.000 0.000", CLIENT.field_1724.method_18798().toString());
        run("leave");
        File file = new File(Game.worldDir("velocity"), "velocity.txt");
        // A file that cannot be read as numbers is deleted when the world reopens, and the
        // velocity stays zero.
        Files.writeString(file.toPath(), "a b c\n");
        run("world velocity");
        Game.waitFor(() -> !file.exists());
        assertEquals("0.000 0.000 0.000", CLIENT.field_1724.method_18798().toString());
    }

    @Test
    void soundPitchFollowsTheTickRate() {
        Game.world("sound");
        run("/tickrate 10");
        // At a tick rate of 10, sounds play at pitch 10 / 20 = 0.50, and the rate is reset to 20
        // afterwards.
        assertTrue(run("sound minecraft:ambient 1.0").contains("pitch 0.50"));
        run("/tickrate 20");
    }
}
