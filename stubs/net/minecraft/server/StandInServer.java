// Stands in for a Fabric dedicated server: loads the mod, hands it the command dispatcher and runs typed commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        String json = new String(StandInServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Loads only the first main entrypoint; Fabric Loader runs every listed one.
        String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        for (CommandRegistrationCallback listener : CommandRegistrationCallback.EVENT.listeners()) {
            listener.register(dispatcher, new class_7157(), class_2170.class_5364.DEDICATED);
        }
        Map<String, class_3222> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().trim().split(" /", 2);
            if (parts.length < 2) continue;
            class_3222 player = parts[0].equals("Server") ? null
                : players.computeIfAbsent(parts[0], name -> new class_3222(UUID.randomUUID(), new class_1661()));
            boolean operator = player == null || List.of(args).contains(parts[0]);
            try {
                dispatcher.execute(parts[1], new class_2168(player, operator ? 4 : 0));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            if (player == null) continue;
            StringBuilder held = new StringBuilder(parts[0] + " holds");
            for (int slot = 0; slot < 36; slot++) {
                class_1799 stack = player.method_31548().method_5438(slot);
                if (!stack.method_7960()) held.append(' ').append(stack.method_7947());
            }
            System.out.println(held);
        }
    }
}
