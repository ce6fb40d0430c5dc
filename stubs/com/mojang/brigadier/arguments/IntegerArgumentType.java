// Stands in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public record IntegerArgumentType(int minimum, int maximum) {
    public static IntegerArgumentType integer(int min) {
        return new IntegerArgumentType(min, Integer.MAX_VALUE);
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.arguments().get(name);
    }

    public int parse(String word) {
        // Words over nine digits fail, unlike Brigadier; errors are IllegalArgumentException, not
        // CommandSyntaxException.
        if (!word.matches("-?\\d{1,9}")) throw new IllegalArgumentException("Not an integer: " + word);
        int value = Integer.parseInt(word);
        if (value < minimum || value > maximum) throw new IllegalArgumentException("Out of " + minimum + ".." + maximum + ": " + word);
        return value;
    }
}
