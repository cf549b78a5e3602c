/*
 * Keeps numbered copies of the open world's folder and swaps them back in, driven by two key
 * bindings checked at the end of each client tick. save copies the world folder into the lowest
 * free "<world>-saved_state_N" folder under saveStateDirectory. load replaces the world folder
 * with the highest-numbered copy, after first backing up the current folder to
 * "<world>-undo_load". undoLoad restores that backup, and undoSave deletes the highest-numbered
 * copy. Each action returns early unless saveStateDirectory, the client, its server and
 * client.field_1687 are non-null, and all file work goes through FileManager.
 */
package me.dean.fabric_tas.mod;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import me.dean.fabric_tas.mixin.AccessorMinecraftServer;
import me.dean.fabric_tas.mixin.AccessorSession;
import me.dean.fabric_tas.util.FileManager;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1132;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_424;
import net.minecraft.class_442;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * All state and methods are static, so the class is used without instances.
 */
public class SaveStateMod {
    /*
     * Prepare a modifiable save state directory for the mod to use
     */
    private static Path saveStateDirectory;
    /*
     * Set when load() has put a state in place, so the player built when the world reopens sees it
     */
    public static boolean savedState = false;

    static {
        try {
            // The path is the canonical form of field_1697 plus fabric_tas/saved_states; nothing
            // creates it here, since copy makes the parent folders on the first save.
            saveStateDirectory = Paths.get(class_310.method_1551().field_1697.getCanonicalPath() + File.separator + "fabric_tas" + File.separator + "saved_states");
        } catch (IOException e) {
            // If the canonical path fails, saveStateDirectory stays null and save, load, undoSave
            // and undoLoad all return at their first check.
            e.printStackTrace();
        }
    }

    /*
     * Register the save and load key bindings
     */
    public static void initKeyBinding() {
        // GLFW_KEY_UNKNOWN leaves both bindings without a default key, so one must be assigned
        // before they do anything.
        class_304 save = KeyBindingHelper.registerKeyBinding(new class_304("key.saveState", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.saveState"));
        class_304 load = KeyBindingHelper.registerKeyBinding(new class_304("key.loadState", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.saveState"));
        // Each loop repeats while method_1436 returns true, so every save call in a tick runs
        // before any load call in that tick.
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            while (save.method_1436()) {
                try {
                    save();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            while (load.method_1436()) {
                try {
                    load();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * Save the current state to a specific directory with a specific filename
     */
    public static void save() throws InterruptedException {
        if (saveStateDirectory == null) return;
        class_310 client = class_310.method_1551();
        if (client == null) return;
        class_1132 server = client.method_1576();
        if (server == null) return;
        class_638 worldAccess = client.field_1687;
        if (worldAccess == null) return;
        // The world folder comes from the server's session through the two accessor mixin
        // interfaces, and its last path element is the name used in every state folder.
        File worldDirectory = ((AccessorSession) ((AccessorMinecraftServer) server).getSession()).getDirectory().toFile();
        String worldName = worldDirectory.getName();
        File mySaveStateDirectory = null;
        // Picks the lowest unused index from 1 to 300: with World-saved_state_1 and _2 present,
        // the loop stops at i=3. When all 300 exist, i reaches 301, method_7353 gets the text and
        // nothing is copied. After a deleted gap, a new save fills the gap instead of going above
        // the highest index.
        for (int i = 1; i <= 301; i++) {
            if (i >= 301) {
                class_746 player = client.field_1724;
                if (player == null) return;
                player.method_7353(new class_2585("There are already 300 saved states!"), false);
                return;
            }
            mySaveStateDirectory = Paths.get(saveStateDirectory + File.separator + worldName + "-saved_state_" + i).toFile();
            if (!mySaveStateDirectory.exists()) break;
        }
        // These three calls run before the copy and method_29606 runs after it. A copy IOException
        // is only printed, and method_29606 still runs.
        worldAccess.method_8525();
        client.method_18096(new class_424(new class_2588("menu.savingState")));
        client.method_1507(new class_442());
        try {
            FileManager.copy(worldDirectory, mySaveStateDirectory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        client.method_29606(worldName);
    }

    /*
     * Load the latest saved state
     */
    public static void load() throws InterruptedException {
        if (saveStateDirectory == null) return;
        class_310 client = class_310.method_1551();
        if (client == null) return;
        class_1132 server = client.method_1576();
        if (server == null) return;
        class_638 worldAccess = client.field_1687;
        if (worldAccess == null) return;
        File worldDirectory = ((AccessorSession) ((AccessorMinecraftServer) server).getSession()).getDirectory().toFile();
        String worldName = worldDirectory.getName();
        // Chooses the state with the highest index for this world, not the newest by time; with no
        // state, the method returns before touching anything.
        File mySaveStateDirectory = FileManager.getLatestSavedState(saveStateDirectory.toFile(), worldName);
        if (mySaveStateDirectory == null) return;
        worldAccess.method_8525();
        client.method_18096(new class_424(new class_2588("menu.loadingState")));
        client.method_1507(new class_442());
        // The world being replaced is kept beside the states, so undoLoad can put it back.
        File undoLoadDirectory = getUndoLoadDirectory(worldName);
        // The old backup is removed first, so files missing from the current world don't carry
        // over into the new backup.
        FileManager.delete(undoLoadDirectory);
        try {
            FileManager.copy(worldDirectory, undoLoadDirectory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Deleting before copying stops files that the state lacks from staying behind in the
        // world folder.
        FileManager.delete(worldDirectory);
        try {
            FileManager.copy(mySaveStateDirectory, worldDirectory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set even when a copy above failed, because copy errors are only printed.
        savedState = true;
        client.method_29606(worldName);
    }

    private static File getUndoLoadDirectory(String worldName) {
        // The "-undo_load" suffix has no "-saved_state_" part, so getLatestSavedState never takes
        // the backup for a state.
        return Paths.get(saveStateDirectory + File.separator + worldName + "-undo_load").toFile();
    }

    /*
     * Remove the latest saved state of the current world
     */
    public static void undoSave() throws InterruptedException {
        if (saveStateDirectory == null) return;
        class_310 client = class_310.method_1551();
        if (client == null) return;
        class_1132 server = client.method_1576();
        if (server == null) return;
        if (client.field_1687 == null) return;
        File worldDirectory = ((AccessorSession) ((AccessorMinecraftServer) server).getSession()).getDirectory().toFile();
        // Only the highest-indexed state of the current world is removed; each further call
        // removes the next one down. None of the client calls the other actions make are made
        // here, since the world folder is untouched.
        File mySaveStateDirectory = FileManager.getLatestSavedState(saveStateDirectory.toFile(), worldDirectory.getName());
        if (mySaveStateDirectory == null) return;
        FileManager.delete(mySaveStateDirectory);
    }

    /*
     * Put the current world back as it was before the last load
     */
    public static void undoLoad() throws InterruptedException {
        if (saveStateDirectory == null) return;
        class_310 client = class_310.method_1551();
        if (client == null) return;
        class_1132 server = client.method_1576();
        if (server == null) return;
        class_638 worldAccess = client.field_1687;
        if (worldAccess == null) return;
        File worldDirectory = ((AccessorSession) ((AccessorMinecraftServer) server).getSession()).getDirectory().toFile();
        String worldName = worldDirectory.getName();
        File undoLoadDirectory = getUndoLoadDirectory(worldName);
        // Without a backup left by an earlier load, nothing happens.
        if (!undoLoadDirectory.exists()) return;
        worldAccess.method_8525();
        client.method_18096(new class_424(new class_2588("menu.loadingState")));
        client.method_1507(new class_442());
        FileManager.delete(worldDirectory);
        try {
            FileManager.copy(undoLoadDirectory, worldDirectory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Removing the backup after restoring allows one undo per load; a second undoLoad returns
        // at the existence check.
        FileManager.delete(undoLoadDirectory);
        client.method_29606(worldName);
    }
}
