// Stands in for Brigadier's command nodes and their builders, literal and integer argument nodes alike.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandNode<S> {
    final String name;
    final IntegerArgumentType argument;
    final List<CommandNode<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<CommandContext<S>> command;

    public CommandNode(String name, IntegerArgumentType argument) {
        this.name = name;
        this.argument = argument;
    }

    public CommandNode<S> then(CommandNode<S> child) {
        // Children with the same name are both kept here; Brigadier merges them into one node.
        children.add(child);
        return this;
    }

    public CommandNode<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public CommandNode<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }
}
