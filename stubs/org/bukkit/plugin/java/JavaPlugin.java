// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private File dataFolder;
    private FileConfiguration config;

    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
        config = new FileConfiguration(new File(dataFolder, "config.yml"), Server.resource("config.yml"));
    }

    public void onEnable() { }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }
    /**
     * This is null until init runs, whereas Bukkit loads the config on the first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
