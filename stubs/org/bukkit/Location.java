// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	private final World mundo;
	private final double x, y, z;

	public Location(World mundo, double x, double y, double z) {
		this.mundo = mundo;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return mundo;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
