// Stand-in for Bukkit: static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() { return server; }

    public static Player getPlayerExact(String name) {
        // This matches display names, while Bukkit's matches the account name.
        return server.getOnlinePlayers().stream().filter(p -> p.getDisplayName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static Player getPlayer(String name) { return getPlayerExact(name); }
    public static void shutdown() { server.shutdown(); }
}
