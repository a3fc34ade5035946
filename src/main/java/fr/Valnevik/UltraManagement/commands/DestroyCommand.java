/*
 * Command executor that does nothing and returns false, so Bukkit replies with the usage text.
 */
package fr.Valnevik.UltraManagement.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DestroyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
	
}
