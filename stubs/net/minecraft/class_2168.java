// Stands in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 method_44023, int permissionLevel) {
    /**
     * Ignores broadcastToOps; Minecraft also tells operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get().string());
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }
}
