// Stand-in for the server API.
package org.bukkit;

public record Location(double getX, double getY, double getZ) {
}
