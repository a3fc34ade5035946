/*
 * Checks, for a player sender only, the permission named at messages.PM.perms, then needs an
 * online name and at least one word after it. The words go into two config texts,
 * messages.PM.target for the receiver and messages.PM.send for the sender, once & has become §,
 * with <PLAYER> set to the other side's display name.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends the words after a player name to that player, and a copy to the sender.
 */
public class MessageCommand implements CommandExecutor {

	private Main main;
	
	public MessageCommand(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
			return true;
		}
		Player player = (Player) sender;
		if (!player.hasPermission(main.getConfig().getString("messages.PM.perms"))) {
			player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
		} else if (args.length < 2 || Bukkit.getPlayer(args[0]) == null) {
			player.sendMessage(main.getConfig().getString("messages.PM.incorect").replace("&", "§"));
		} else {
			Player cible = Bukkit.getPlayer(args[0]);
			StringBuilder string = new StringBuilder();
			for (int i = 1; i < args.length; i++) {
				// Each word keeps a trailing space, so "hi there" becomes "hi there ".
				string.append(args[i] + " ");
			}
			cible.sendMessage(main.getConfig().getString("messages.PM.target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()).replace("<message>", string.toString()));
			player.sendMessage(main.getConfig().getString("messages.PM.send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()).replace("<message>", string.toString()));
		}
		// True on every path, so Bukkit never adds the usage line; each error sends its own text
		// instead.
		return true;
	}
}
