// Stand-in for Minecraft (not served here), written for this project: the server's commands; made with each server, when the mods register theirs.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, false);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /**
     * Runs a typed command; a refused one is told to the player.
     */
    public int execute(class_3222 player, String command) {
        try {
            // A leading slash is not skipped here; the game drops one before parsing.
            return dispatcher.execute(command, new class_2168(player));
        } catch (CommandSyntaxException exception) {
            player.method_9203(new class_2585(exception.getMessage()));
            return 0;
        }
    }
}
