// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
