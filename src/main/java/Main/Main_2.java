/*
 * Intercepts the op command: from the server console it grants operator status and notifies online
 * operators, while an in-game sender holding the op permission instead gets the named target
 * kicked and the attempt appended to a log file. Config values supply the kick message and decide
 * whether lightning strikes and the server shuts down. loadconfig runs at enable so defaults are
 * on disk before onCommand reads them.
 */
package Main;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2  extends JavaPlugin {

    public void onEnable() {
        loadconfig();
    }


    public void loadconfig() {

        // copyDefaults followed by saveConfig writes any default keys missing from config.yml to
        // disk.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    public void logToFile(String message) {

        try {

            File dataFolder = getDataFolder();

            if (!dataFolder.exists()) {

                dataFolder.mkdir();
            }
            File saveTo = new File(getDataFolder(), "kicked.txt");
            if (!saveTo.exists()) {
                saveTo.createNewFile();
            }
            // The true flag opens in append mode, so each call adds a line after earlier entries
            // instead of overwriting them.
            FileWriter fw = new FileWriter(saveTo, true);

            PrintWriter pw = new PrintWriter(fw);

            pw.println(message);

            pw.flush();

            pw.close();

        }
        catch (IOException e) {
            // Failures are only printed, so a logging error never stops the command from
            // finishing.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args){

        Date now = new Date(System.currentTimeMillis());
        // Gives a day-month-year stamp with a 24-hour clock, used only as the prefix of in-game
        // log lines.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time = format.format(now);


        if (sender instanceof ConsoleCommandSender) {
            // The label is the alias typed, so any alias beginning with op also matches.
            if (label.startsWith("op")) {
                if (args.length == 0) {
                    getServer().getConsoleSender().sendMessage("Usage: /op <player>");
                } else {
                    // "/op test" from the console writes the default kick message into the config
                    if (args[0].equalsIgnoreCase("test")) {
                        String kickop = "Ops only ban be use in Console!";
                        getConfig().set("messager.Kick", kickop);
                        saveConfig();

                        return true;
                    }

                    // The exact-name check makes sure a player with precisely that name is online
                    // before anything else is changed.
                    Player player1 = Bukkit.getPlayerExact(args[0]);
                    if (player1 == null) {
                        getServer().getConsoleSender().sendMessage("Player not found");
                        return true;
                    }
                    Player player = Bukkit.getPlayer(args[0]);
                    // A target who is already an operator is only reported to the console and left
                    // unchanged.
                    if(!player.isOp()){
                    player.setOp(true);
                    getServer().getConsoleSender().sendMessage("Opped "+args[0]);
                    // The notice goes to every online operator, including the player just opped.
                    for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                        if (all.isOp()) {
                            all.sendMessage("§7Added "+args[0]+" to the moderator");
                        }
                    }
                    return true;
                }else{
                        getServer().getConsoleSender().sendMessage("This player is op before");
                    }
                }
            }
        } else if (sender instanceof Player) {
            Player p = (Player) sender;
            // A player without the permission falls through to the final return with no reply.
            if (label.startsWith("op") && p.hasPermission("minecraft.command.op")) {
                if (args.length == 0) {
                    p.sendMessage("Usage: /op <player>");
                } else {
                    Player argsplayer = Bukkit.getPlayer(args[0]);
                    Player player = Bukkit.getPlayerExact(args[0]);
                    if (player == null) {
                        p.sendMessage("Player not found");
                        return true;
                    }
                    String kickop = getConfig().getString("messager.Kick");
                    // The target is kicked rather than opped.
                    argsplayer.kickPlayer(kickop);

                    // Lightning reads the same stop_server key as the shutdown check below, so
                    // both happen together.
                    boolean thunder = getConfig().getBoolean("stop_server");

                    if (thunder) {
                        argsplayer.getWorld().strikeLightning(argsplayer.getLocation());
                    }
                    boolean stop = getConfig().getBoolean("stop_server");

                    if (stop) {
                        // The log line is written before shutdown so the entry reaches the file.
                        logToFile("[" + time + "]" + " " + player.getDisplayName() + " - Opped by: " + p.getDisplayName());
                        Bukkit.shutdown();
                    } else {
                        logToFile("[" + time + "]" + " " + player.getDisplayName() + " - Opped by: " + p.getDisplayName());
                    }
                }
            }
            }
        // Returning true in every path means Bukkit never prints the command's usage text.
        return true;
    }
    
    }
