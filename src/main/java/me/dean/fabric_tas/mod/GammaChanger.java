/*
 * Gives commands access to the client's gamma option, field_1840 on
 * class_310.method_1551().field_1690. The command source's player only receives the messages.
 * setCommand keeps the old value for its report and saves the options so the new value is written
 * to options.txt.
 */
package me.dean.fabric_tas.mod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.dean.fabric_tas.util.ConfigLoader;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3222;

public class GammaChanger {
    private static int getCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
        // Reads the client option directly, so the report shows whatever the slider or the last
        // set stored.
        context.getSource().method_9207().method_9203(new class_2588("translation.fabricTAS.gamma.get", class_310.method_1551().field_1690.field_1840));
        return 1;
    }

    /**
     * Sets the gamma option to the argument, 0 to 100 as the slider stores it, and saves the
     * options.
     */
    private static int setCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_315 options = class_310.method_1551().field_1690;
        // The old value is kept for the message; setting 40 over 75 reports 75 and then 40.
        int gamma = options.field_1840;
        // The cast cannot overflow because the argument is limited to 0 to 100.
        options.field_1840 = (int) LongArgumentType.getLong(context, "gamma");
        // method_1640 writes the options; after "/gamma 40", options.txt contains "gamma:40".
        options.method_1640();
        if (ConfigLoader.output) {
            player.method_9203(new class_2588("translation.fabricTAS.gamma.set", gamma, options.field_1840));
        }
        return 1;
    }

    /**
     * The bare "gamma" and "gamma get" forms both report the value. The bare "gamma <n>" and
     * "gamma set <n>" forms both set it.
     */
    public static void initializeCommands(CommandDispatcher<class_2168> dispatcher) {
        // The dispatcher tries literal children before argument children, so "get" and "set" are
        // never parsed as numbers, while "gamma 40" falls through to the argument. A value such as
        // 101 fails the parse and throws before setCommand runs, leaving the option unchanged.
        dispatcher.register(class_2170.method_9247("gamma")
                .executes(GammaChanger::getCommand)
                .then(class_2170.method_9247("get").executes(GammaChanger::getCommand))
                .then(class_2170.method_9244("gamma", LongArgumentType.longArg(0, 100)).executes(GammaChanger::setCommand))
                .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("gamma", LongArgumentType.longArg(0, 100)).executes(GammaChanger::setCommand)))
        );
    }
}
