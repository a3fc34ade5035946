// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
