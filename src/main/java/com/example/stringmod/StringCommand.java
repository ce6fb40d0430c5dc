/*
 * Registers two server commands: one that hands string to the calling player and one that tunes
 * how it does so. Both share the static settings below, so a change made through the config
 * command applies at once to every later use of the give command, for all players. The give
 * command checks and records a per-player cooldown, then fills inventory slots 0 to 35 either with
 * full stacks or with a fixed total.
 */
package com.example.stringmod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.UUID;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class StringCommand {
    /**
     * Last successful use time in milliseconds per player UUID; entries are only written, never
     * removed, and one map serves all players.
     */
    private static final HashMap<UUID, Long> cooldowns = new HashMap<>();
    /**
     * One global cooldown for every player; zero makes timeLeft below never positive, so the
     * command never makes anyone wait.
     */
    private static long cooldownSeconds = 120;
    private static boolean fullInventoryMode = true;
    /**
     * Used only when fullInventoryMode is false; the config command limits it to 1..2304, which is
     * 36 slots of 64.
     */
    private static int customAmount = 500;

    public static void register() {
        // Defers registration until the command registration event fires, which then passes each
        // dispatcher to registerCommand.
        CommandRegistrationCallback.EVENT.register(StringCommand::registerCommand);
    }

    private static void registerCommand(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // /string
        dispatcher.register(class_2170.method_9247("string")
            .executes(context -> {
                class_3222 player = context.getSource().method_44023();
                // Non-player sources get a 0 result and leave the cooldown map unchanged.
                if (player == null) return 0;
                
                UUID id = player.method_5667();
                long now = System.currentTimeMillis();
                long cooldownMs = cooldownSeconds * 1000;
                
                if (cooldowns.containsKey(id)) {
                    long lastUsed = cooldowns.get(id);
                    // Example: last use at 10,000 ms, cooldown 120 s and now 50,000 ms give 80,000
                    // ms left, shown as 80s; integer division truncates, so 1,500 ms shows as 1s.
                    long timeLeft = (lastUsed + cooldownMs) - now;
                    if (timeLeft > 0) {
                        player.method_7353(class_2561.method_43470("§cCooldown! Wait " + (timeLeft / 1000) + "s"), false);
                        return 0;
                    }
                }
                
                // The time is stored before any items are given, so the cooldown starts even if
                // the inventory has no room.
                cooldowns.put(id, now);
                
                if (fullInventoryMode) {
                    // Fill empty slots with stacks of 64
                    for (int i = 0; i < 36; i++) {
                        // Occupied slots are left as they are, so a full inventory receives
                        // nothing.
                        if (player.method_31548().method_5438(i).method_7960()) {
                            player.method_31548().method_5447(i, new class_1799(class_1802.field_8276, 64));
                        }
                    }
                } else {
                    // Custom mode: give exactly customAmount items (not in stacks)
                    int remaining = customAmount;
                    
                    // First, try to add to existing string stacks
                    for (int i = 0; i < 36 && remaining > 0; i++) {
                        class_1799 stack = player.method_31548().method_5438(i);
                        // Tops up existing string stacks first, so fewer empty slots are used.
                        if (stack.method_31574(class_1802.field_8276) && stack.method_7947() < 64) {
                            int canAdd = 64 - stack.method_7947();
                            int add = Math.min(canAdd, remaining);
                            // Grows the stack in place, so nothing has to be written back to the
                            // slot.
                            stack.method_7933(add);
                            remaining -= add;
                        }
                    }
                    
                    // Then fill empty slots with remaining items (max 64 per slot)
                    for (int i = 0; i < 36 && remaining > 0; i++) {
                        if (player.method_31548().method_5438(i).method_7960()) {
                            // Example: customAmount 500 with one stack of 40 already present adds
                            // 24 above and leaves 476, which fills seven empty slots with 64 and
                            // an eighth with 28.
                            int give = Math.min(64, remaining);
                            player.method_31548().method_5447(i, new class_1799(class_1802.field_8276, give));
                            remaining -= give;
                        }
                    }
                }
                
                // Any amount still remaining when the slots run out is not given, yet the success
                // message and result 1 are still sent.
                player.method_7353(class_2561.method_43470("§aString given!"), false);
                return 1;
            })
        );

        // /stringconfig
        dispatcher.register(class_2170.method_9247("stringconfig")
            .requires(source -> Permissions.check(source, "stringmod.config", 4))
            .executes(context -> {
                // With no subcommand, the config command only reports the version text.
                context.getSource().method_9226(() -> class_2561.method_43470("§aStringMod v2.1.0"), false);
                return 1;
            })
            .then(class_2170.method_9247("cooldown")
                .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(0))
                    .executes(context -> {
                        // Takes effect on the next /string use, including cooldowns already
                        // running, because timeLeft is computed from the current value.
                        cooldownSeconds = IntegerArgumentType.getInteger(context, "seconds");
                        context.getSource().method_9226(() -> class_2561.method_43470("§aCooldown set to " + cooldownSeconds + " seconds."), false);
                        return 1;
                    })))
            .then(class_2170.method_9247("amount")
                .then(class_2170.method_9247("fullinv")
                    .executes(context -> {
                        // Leaves customAmount unchanged.
                        fullInventoryMode = true;
                        context.getSource().method_9226(() -> class_2561.method_43470("§aAmount mode set to FULLINV."), false);
                        return 1;
                    }))
                .then(class_2170.method_9247("custom")
                    .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 2304))
                        .executes(context -> {
                            customAmount = IntegerArgumentType.getInteger(context, "amount");
                            // Setting an amount also switches the mode, so the new amount applies
                            // immediately.
                            fullInventoryMode = false;
                            context.getSource().method_9226(() -> class_2561.method_43470("§aCustom amount set to " + customAmount), false);
                            return 1;
                        }))))
            .then(class_2170.method_9247("help")
                .executes(context -> {
                    // Each line goes out as a separate feedback message, in this order.
                    context.getSource().method_9226(() -> class_2561.method_43470("§6===== StringMod v2.1.0 ====="), false);
                    context.getSource().method_9226(() -> class_2561.method_43470("§e/string §7- Fills empty slots in your inventory with string"), false);
                    context.getSource().method_9226(() -> class_2561.method_43470("§e/stringconfig cooldown <seconds> §7- Set your own cooldown (Default 120 seconds)"), false);
                    context.getSource().method_9226(() -> class_2561.method_43470("§e/stringconfig amount fullinv §7- Fill all empty slots with stacks of 64"), false);
                    context.getSource().method_9226(() -> class_2561.method_43470("§e/stringconfig amount custom <amount> §7- Give exactly the amount you set (not in stacks)"), false);
                    context.getSource().method_9226(() -> class_2561.method_43470("§e/stringconfig help §7- Show this menu"), false);
                    return 1;
                }))
        );
    }
}
