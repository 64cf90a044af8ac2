// Stand-in for a Bukkit player; every player stands at spawn.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private boolean op;

    public Player(String name, boolean op) { this.name = name; this.op = op; }
    public boolean isOp() { return op; }
    public void setOp(boolean value) { op = value; }
    /**
     * Any other permission gives false even for ops, while in Bukkit an op holds every permission
     * that is not set otherwise.
     */
    public boolean hasPermission(String permission) { return op && permission.equals("minecraft.command.op"); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public String getDisplayName() { return name; }
    public World getWorld() { return new World(); }
    public Location getLocation() { return new Location(0, 64, 0); }

    public void kickPlayer(String message) {
        Bukkit.getServer().getOnlinePlayers().remove(this);
        System.out.println(name + " was kicked: " + message);
    }
}
