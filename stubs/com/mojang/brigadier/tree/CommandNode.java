// Stand-in for brigadier (not served here): a small working replacement, written for this project.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

/**
 * A literal (no type) or an argument node of the command tree.
 */
public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public void addChild(CommandNode<S> node) {
        children.put(node.name, node);
    }

    /**
     * The literal child with this name, or null.
     */
    public CommandNode<S> getChild(String word) {
        CommandNode<S> child = children.get(word);
        // Argument children give null here; Brigadier's getChild returns any child by name.
        return child != null && child.type == null ? child : null;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public String getName() {
        return name;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public Command<S> getCommand() {
        return command;
    }

    public void setCommand(Command<S> command) {
        this.command = command;
    }
}
