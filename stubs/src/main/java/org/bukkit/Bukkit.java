// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Server;
import standin.StandinInventory;

public final class Bukkit {

	private Bukkit() {
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Server.current.players.values();
	}

	/**
	 * Exact name only, in any case; Bukkit also matches a name's start.
	 */
	public static Player getPlayer(String name) {
		return Server.current.players.get(name.toLowerCase());
	}

	public static int broadcastMessage(String message) {
		return Server.current.broadcast(message);
	}

	public static PluginManager getPluginManager() {
		return Server.current;
	}

	public static World getWorld(String name) {
		return Server.current.world.getName().equals(name) ? Server.current.world : null;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.current.dispatch(sender, commandLine);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return Server.current.console;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandinInventory(size, title);
	}

	/**
	 * Only prints a line here; Bukkit switches the server's whitelist.
	 */
	public static void setWhitelist(boolean value) {
		System.out.println("* whitelist " + (value ? "on" : "off"));
	}
}
