// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.spigotmc;

public class SpigotConfig {

	/** Registers Spigot's own commands on a real server; the stand-in has none. */
	public static void registerCommands() {
	}
}
