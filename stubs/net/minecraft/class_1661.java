// Stands in for Minecraft's PlayerInventory, its 36 main slots.
package net.minecraft;

public class class_1661 {
    /**
     * Only the 36 main slots; Minecraft also indexes armor and offhand.
     */
    private final class_1799[] slots = new class_1799[36];

    public class_1799 method_5438(int slot) {
        return slots[slot] == null ? new class_1799(null, 0) : slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }
}
