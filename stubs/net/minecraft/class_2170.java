// Stands in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandNode;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class class_2170 {
    public static CommandNode<class_2168> method_9247(String name) {
        return new CommandNode<>(name, null);
    }

    public static CommandNode<class_2168> method_9244(String name, IntegerArgumentType type) {
        return new CommandNode<>(name, type);
    }

    /**
     * Minecraft also has ALL and INTEGRATED.
     */
    public enum class_5364 { DEDICATED }
}
