/*
 * Handles the broadcast command: a player with the broadcast permission sends the joined arguments
 * to the whole server inside the configured template. Console senders get a fixed refusal, and
 * every path returns true, so Bukkit never prints the usage text.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCommand implements CommandExecutor {
	
	private Main main;
	
	public BroadcastCommand(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
		} else {
			Player player = (Player) sender;
			if (player.hasPermission("ultramanagement.broadcast.perms")) {
				if (args.length == 0) {
					player.sendMessage(main.getConfig().getString("messages.broadcast.incorect").replace("&", "§"));
				} else if (args.length >= 1) {
					StringBuilder string = new StringBuilder();
					for (String part : args) {
						// Each word gets a trailing space, so hello world becomes "hello world "
						// before it replaces <message>.
						string.append(part + " ");
					}
					// & becomes § before <message> is substituted, so colour codes work in the
					// template while an & typed by the player stays literal.
					Bukkit.broadcastMessage(main.getConfig().getString("messages.broadcast.message").replace("&", "§").replace("<message>", string.toString()));
				}
			}else {
				player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
			}
		}
		return true;
	}
}
