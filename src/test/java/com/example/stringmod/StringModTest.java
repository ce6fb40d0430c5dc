package com.example.stringmod;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.StandInServer;
import org.junit.Test;

public class StringModTest {
    private static String run(String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            StandInServer.main(new String[] {"Alex"});
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void fullInventoryOncePerCooldown() throws Exception {
        String out = run("Alex /stringconfig cooldown 120\nAlex /stringconfig amount fullinv\nAlex /string\nAlex /string\n");
        // Both calls fall within the cooldown, so one holds line lists 36 stacks of 64 and the
        // second call is refused.
        assertTrue(out.contains(" 64".repeat(36)) && out.contains("Cooldown! Wait"));
    }

    @Test
    public void customTopsUpStringFirst() throws Exception {
        String out = run("Alex /stringconfig cooldown 0\nAlex /stringconfig amount custom 100\nAlex /string\nAlex /string\n");
        // 100 is 64 + 36; the next 100 fills that 36 up to 64 and then adds 64 and 8.
        assertTrue(out.contains("Alex holds 64 36\n") && out.contains("Alex holds 64 64 64 8\n"));
    }

    @Test
    public void versionAndHelp() throws Exception {
        String out = run("Alex /stringconfig\nAlex /stringconfig help\n");
        assertTrue(out.contains("StringMod v2.1.0\nAlex") && out.contains("/stringconfig amount custom <amount>"));
    }

    @Test
    public void refusals() throws Exception {
        String out = run("Alex /stringconfig cooldown 120\nSteve /stringconfig cooldown 0\nSteve /string\nSteve /string\n"
            + "Alex /stringconfig amount custom 0\n");
        // Steve is not an operator, so his cooldown 0 should have no effect and Alex's 120 should
        // still refuse his second call.
        assertTrue(out.contains("Cooldown! Wait") && out.contains("Out of 1..2304"));
        assertTrue(!out.contains("Cooldown set to 0"));
        // A Server line runs with no player, so no holds line follows it.
        assertTrue(run("Server /string\n").isEmpty());
    }
}
