// Stand-in for brigadier (not served here): a small working replacement, written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A whole number within [minimum, maximum]; a word outside the range or not a number is refused.
 */
public class LongArgumentType implements ArgumentType<Long> {
    private final long minimum;
    private final long maximum;

    private LongArgumentType(long minimum, long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static LongArgumentType longArg(long min, long max) {
        return new LongArgumentType(min, max);
    }

    public static long getLong(CommandContext<?> context, String name) {
        return context.getArgument(name, Long.class);
    }

    @Override
    public Long parse(String word) throws CommandSyntaxException {
        long value;
        try {
            value = Long.parseLong(word);
        } catch (NumberFormatException exception) {
            throw new CommandSyntaxException("Expected a whole number, found '" + word + "'");
        }
        if (value < minimum) {
            throw new CommandSyntaxException("The number must not be less than " + minimum + ", found " + value);
        }
        if (value > maximum) {
            throw new CommandSyntaxException("The number must not be more than " + maximum + ", found " + value);
        }
        return value;
    }
}
