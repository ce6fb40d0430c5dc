// Stands in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public record class_3222(UUID method_5667, class_1661 method_31548) {
    /**
     * Overlay is ignored; Minecraft shows such messages on the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.string());
    }
}
