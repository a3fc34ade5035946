/*
 * Prints a fixed help list of the plugin's commands to a player holding the permission node named
 * in config under messages.perms. The lines are hard-coded with § colour codes rather than read
 * from config, so adding a command means editing this list. Console senders get a refusal, and the
 * method always returns true.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UMCommand implements CommandExecutor {
	
	private Main main;
	
	public UMCommand(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
		} else {
			Player player = (Player) sender;
			if (player.hasPermission(main.getConfig().getString("messages.perms"))) {
				player.sendMessage("§cCommands :");
				// An empty message leaves a blank line between the heading and the list.
				player.sendMessage("");
				player.sendMessage("§e/ultramanagement §7- Help Command");
				player.sendMessage("§e/ultragui §7- Gui Management");
				player.sendMessage("§e/gm §7- Gamemode Commands Info");
				player.sendMessage("§e/god §7- God Command");
				player.sendMessage("§e/broadcast <message> §7- Broadcast a message");
				player.sendMessage("§e/fly <player> §7- Fly Command");
				player.sendMessage("§e/heal <player> §7- Heal Command");
				player.sendMessage("§e/feed <player> §7- Feed Command");
				player.sendMessage("§e/suicide §7- Suicide Command");
				player.sendMessage("§e/vanish §7- vanish Command");
				player.sendMessage("§e/invsee <player> §7- invsee Command");
				player.sendMessage("§e/tpcoordrandom <player> §7- tpcoordrandom Command");
				player.sendMessage("§e/whitelist §7- whitelist Command");			
			}else {
				player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
			}
        }
		return true;
	}
}
