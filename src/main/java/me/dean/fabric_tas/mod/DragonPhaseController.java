/*
 * Forces the ender dragon into a chosen phase on the integrated server, either from the
 * /dragonphase command or from a direct call to execute. Both entry points turn a number from 0 to
 * 10 into an entry of PHASES and hand it to updatePhase, which changes every dragon it finds in
 * the player's world.
 */
package me.dean.fabric_tas.mod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.EnderDragonEntity;
import net.minecraft.class_1132;
import net.minecraft.class_1527;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;
import net.minecraft.class_310;

public class DragonPhaseController {
    /**
     * The phases by number, in the order of the phase screens' buttons.
     */
    private static final class_1527[] PHASES = {
            class_1527.field_7069, class_1527.field_7076, class_1527.field_7071, class_1527.field_7067,
            class_1527.field_7077, class_1527.field_7072, class_1527.field_7081, class_1527.field_7073,
            class_1527.field_7078, class_1527.field_7068, class_1527.field_7075};

    /**
     * The phase must be 0 to 10, one of the indices of PHASES. A CommandSyntaxException from
     * updatePhase is printed here, not passed on to the caller.
     */
    public static void execute(class_1657 player, int phase) {
        try {
            updatePhase(player, PHASES[phase]);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every ender dragon in the player's world on the integrated server to the phase. Without a
     * dragon the player is told so and nothing changes.
     */
    public static int updatePhase(class_1657 player, class_1527 phaseType) throws CommandSyntaxException {
        // The dragons are looked up on the client's integrated server, so when the client has
        // none, the method returns 0 and changes nothing.
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) return 0;
        // The world searched is the one the server returns for player.field_6026.
        List<EnderDragonEntity> dragons = server.method_3847(player.field_6026).getEntities(EnderDragonEntity.class);
        if (dragons.isEmpty()) {
            player.method_9203(new class_2588("translation.fabricTAS.dragonPhase.noDragon"));
            return 0;
        }
        for (EnderDragonEntity dragon : dragons) {
            // The old phase is read before setPhase so that the message can show both values.
            class_1527 previous = dragon.getPhase();
            dragon.setPhase(phaseType);
            if (ConfigLoader.output) {
                player.method_9203(new class_2588("translation.fabricTAS.dragonPhase.set", previous, phaseType));
            }
        }
        // Returns 1 whenever at least one dragon was changed, however many there were.
        return 1;
    }

    public static void initializeCommands(CommandDispatcher<class_2168> dispatcher) {
        // The bounds 0 to 10 match the 11 entries of PHASES, and the dispatcher rejects an
        // out-of-range number before the command runs, so the cast and the index stay in range.
        // For example, "/dragonphase 3" gives PHASES[3], which is field_7067.
        dispatcher.register(class_2170.method_9247("dragonphase")
                .then(class_2170.method_9244("phase", LongArgumentType.longArg(0, 10))
                        .executes(context -> updatePhase(context.getSource().method_9207(), PHASES[(int) LongArgumentType.getLong(context, "phase")])))
        );
    }
}
