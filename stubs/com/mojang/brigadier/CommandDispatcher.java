// Stands in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public void register(CommandNode<S> node) {
        root.then(node);
    }

    public int execute(String input, S source) {
        CommandNode<S> node = root;
        Map<String, Integer> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            // Takes the first matching child; Brigadier tries all branches and throws
            // CommandSyntaxException, not IllegalArgumentException.
            node = node.children.stream()
                .filter(child -> child.requirement.test(source) && (child.argument != null || child.name.equals(word)))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command at: " + word));
            if (node.argument != null) arguments.put(node.name, node.argument.parse(word));
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
