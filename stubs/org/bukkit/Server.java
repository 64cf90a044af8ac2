// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final List<Player> players = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final YamlConfiguration description = resource("plugin.yml");
    private final JavaPlugin plugin;
    private boolean running = true;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, description.getString("name")));
        plugin.onEnable();
    }

    public static YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/" + name)));
    }

    public Player join(String name, boolean op) {
        Player player = new Player(name, op);
        players.add(player);
        return player;
    }

    /**
     * This is the live list, which kickPlayer edits; Bukkit hands out a read-only view.
     */
    public List<Player> getOnlinePlayers() { return players; }
    public ConsoleCommandSender getConsoleSender() { return console; }
    public boolean isRunning() { return running; }
    /**
     * This only clears the flag, while Bukkit stops the whole server.
     */
    public void shutdown() { running = false; }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        if (description.contains("commands." + words[0])) {
            // The boolean that onCommand returns is dropped here, whereas Bukkit sends the
            // command's plugin.yml usage text when it is false.
            plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command");
        }
    }

    // Arguments are players, +Name an op; an input line "Name: command" is typed in game.
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (String name : args) {
            server.join(name.replace("+", ""), name.startsWith("+"));
        }
        Scanner input = new Scanner(System.in);
        while (server.running && input.hasNextLine()) {
            String line = input.nextLine();
            String[] typed = line.split(": ", 2);
            Player player = typed.length == 2 ? Bukkit.getPlayerExact(typed[0]) : null;
            server.dispatchCommand(player != null ? player : server.console, player != null ? typed[1] : line);
        }
    }
}
