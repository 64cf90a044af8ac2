/*
 * Runs the plug-in that plugin.yml names on the stub server and checks what its op command prints,
 * kicks and writes. Each test first calls start, which builds a server over a fresh temporary
 * plugins folder and joins Alex as an op and Steve as a non-op. The type helper captures
 * everything a command prints, and read loads files from the Main data folder.
 */
package Main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Main_2Test {

    @TempDir
    Path plugins;
    Server server;
    Player alex;
    Player steve;

    void start() throws Exception {
        server = new Server(plugins.toFile());
        alex = server.join("Alex", true);
        steve = server.join("Steve", false);
    }

    String type(Player player, String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped only for this one call, because senders print their messages. It
        // is restored before returning so that later output reaches the console again.
        System.setOut(new PrintStream(printed));
        server.dispatchCommand(player == null ? server.getConsoleSender() : player, line);
        System.setOut(out);
        return printed.toString();
    }

    String read(String file) throws IOException {
        return Files.readString(plugins.resolve("Main/" + file));
    }

    @Test
    void consoleOpsAnOnlinePlayer() throws Exception {
        start();
        assertEquals("messager:\n  Kick: Op is console-only.\nstop_server: false\n", read("config.yml"));
        server.join("Bob", false);
        assertEquals("Opped steve\n[Alex] §7Added steve to the moderator\n[Steve] §7Added steve to the moderator\n",
                type(null, "op steve"));
        assertEquals("Usage: /op <player>\nPlayer not found\nThis player is op before\n",
                type(null, "op") + type(null, "op Notch") + type(null, "op Steve"));
    }

    @Test
    void consoleOpTestSetsTheKickMessage() throws Exception {
        start();
        type(null, "op test");
        assertTrue(read("config.yml").contains("Kick: Ops only ban be use in Console!"));
    }

    @Test
    void inGameOpKicksTheTargetAndLogsIt() throws Exception {
        start();
        // The sender here discards every message, so this command's output is neither printed nor
        // checked.
        server.dispatchCommand(message -> { }, "op Steve");
        assertEquals("", type(steve, "op Alex"));
        assertEquals("Steve was kicked: Op is console-only.\n", type(alex, "op Steve"));
        assertFalse(server.getOnlinePlayers().contains(steve));
        assertTrue(read("kicked.txt").endsWith("] Steve - Opped by: Alex\n"));
        assertTrue(server.isRunning());
    }

    @Test
    void stopServerStrikesLightningAndShutsDown() throws Exception {
        start();
        Files.writeString(plugins.resolve("Main/config.yml"), "stop_server: true\n");
        // Calling start again builds a new server and plug-in, which load the config just written
        // with stop_server set to true.
        start();
        assertTrue(type(alex, "op Steve").contains("Lightning struck at"));
        assertFalse(server.isRunning());
    }
}
