// Stand-in for a Bukkit location: a point.
package org.bukkit;

public record Location(double x, double y, double z) {
}
