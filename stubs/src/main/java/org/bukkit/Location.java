// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;

	/**
	 * Unlike Bukkit, drops yaw and pitch.
	 */
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	@Override
	public String toString() {
		return (world == null ? "no world" : world.getName()) + " " + x + " " + y + " " + z;
	}
}
