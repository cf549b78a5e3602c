// Stand-in for brigadier (not served here): a small working replacement, written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Brigadier's parse reads from a StringReader; this stub takes one word.
     */
    T parse(String word) throws CommandSyntaxException;
}
