/*
 * Changes game mode for the sender with one argument, or for a named online player with two. The
 * first argument picks the mode by letter or number, ignoring case: s or 0 survival, c or 1
 * creative, a or 2 adventure, spec or 3 spectator. Each mode has its own config messages, one for
 * the sender and one for the target, with & turned into § colour codes. Every path returns true,
 * so Bukkit never shows the usage text.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor {

	private Main main;
	
	public GMCommand(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
		} else {
			Player player = (Player) sender;
			if (player.hasPermission(main.getConfig().getString("messages.gamemodeschange.perms"))) {
				// With no arguments only this message is sent; the length checks that follow both
				// fail, so nothing else happens.
				if (args.length == 0) {
					player.sendMessage(main.getConfig().getString("messages.gamemodeschange.incorect").replace("&", "§"));
				}
				if (args.length == 1) {
					// These are separate ifs rather than else-if, but the accepted values do not
					// overlap, so at most one matches; a value such as x matches none and changes
					// nothing.
					if(args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("0")) {
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.survival.me").replace("&", "§"));
					}
					if(args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("1")) {
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.creatif.me").replace("&", "§"));
					}
					if(args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("2")) {
						player.setGameMode(GameMode.ADVENTURE);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.adventure.me").replace("&", "§"));
					}
					if(args[0].equalsIgnoreCase("spec") || args[0].equalsIgnoreCase("3")) {
						player.setGameMode(GameMode.SPECTATOR);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.spectator.me").replace("&", "§"));
					}
				}
				// Mode comes first and the player name second, as in gm 1 somePlayer.
				if(args.length == 2) {
					// Null when the name is not online, which gets the incorrect-use message.
					Player cible = Bukkit.getPlayer(args[1]);
					if (cible == null) {
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.incorect").replace("&", "§"));
						return true;
					}
					if(args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("0")) {
						cible.setGameMode(GameMode.SURVIVAL);
						// Through <PLAYER>, the sender's message names the target and the target's
						// message names the sender.
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.survival.send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
						cible.sendMessage(main.getConfig().getString("messages.gamemodeschange.survival.target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					}
					if(args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("1")) {
						cible.setGameMode(GameMode.CREATIVE);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.creatif.send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
						cible.sendMessage(main.getConfig().getString("messages.gamemodeschange.creatif.target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					}
					if(args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("2")) {
						cible.setGameMode(GameMode.ADVENTURE);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.adventure.send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
						cible.sendMessage(main.getConfig().getString("messages.gamemodeschange.adventure.target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					}
					if(args[0].equalsIgnoreCase("spec") || args[0].equalsIgnoreCase("3")) {
						cible.setGameMode(GameMode.SPECTATOR);
						player.sendMessage(main.getConfig().getString("messages.gamemodeschange.spectator.send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
						cible.sendMessage(main.getConfig().getString("messages.gamemodeschange.spectator.target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					}
				}
			} else {
				player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
			}
		}
		// Also reached when no branch ran, for example with three arguments.
		return true;
	}
}
