// Stand-in for a Bukkit world: lightning is only printed.
package org.bukkit;

public class World {

    public void strikeLightning(Location location) { System.out.println("Lightning struck at " + location); }
}
