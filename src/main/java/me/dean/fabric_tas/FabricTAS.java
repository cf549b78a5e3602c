/*
 * Runs once at mod startup. It loads the saved configuration first, then sets up the key bindings
 * of five feature classes. Last, it hooks a callback that adds chat commands from five classes
 * each time the command dispatcher is built. Loading comes first so the stored settings are
 * already in ConfigLoader before the other setup runs.
 */
package me.dean.fabric_tas;

import java.io.IOException;

import me.dean.fabric_tas.mod.DragonPhaseController;
import me.dean.fabric_tas.mod.DupeMod;
import me.dean.fabric_tas.mod.GammaChanger;
import me.dean.fabric_tas.mod.InvulnerablilityMod;
import me.dean.fabric_tas.mod.SaveStateMod;
import me.dean.fabric_tas.mod.TickRateChanger;
import me.dean.fabric_tas.mod.ZoomMod;
import me.dean.fabric_tas.util.ConfigLoader;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

public class FabricTAS implements ModInitializer {
    public void onInitialize() {
        try {
            ConfigLoader.load();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        DupeMod.initializeKeybindings();
        InvulnerablilityMod.initKeybinding();
        SaveStateMod.initKeyBinding();
        TickRateChanger.initializeKeybindings();
        ZoomMod.initializeKeybindings();
        // The dedicated flag is ignored, so the same five command sets are added whatever kind of
        // server the dispatcher belongs to.
        CommandRegistrationCallback.EVENT.register(((commandDispatcher, dedicated) -> {
            ConfigLoader.initializeCommands(commandDispatcher);
            DragonPhaseController.initializeCommands(commandDispatcher);
            DupeMod.initializeCommands(commandDispatcher);
            GammaChanger.initializeCommands(commandDispatcher);
            TickRateChanger.initializeCommands(commandDispatcher);
        }));
    }
}
