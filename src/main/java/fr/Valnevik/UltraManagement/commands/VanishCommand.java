/*
 * Toggles vanish for the sender, or with one name argument for another online player, taking the
 * current state from VanishManager.IsInVanish. Turning on creates and inits a VanishManager, adds
 * the UUID to Main's vanishPlayers list and hides the player from everyone online. Turning off
 * calls DestroyVanish and shows the player to everyone again. The permission node and messages
 * come from config, with & turned into §.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.events.VanishManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

	private Main main;
	
	public VanishCommand(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
			return true;
		}
		Player player = (Player) sender;
		if (player.hasPermission(main.getConfig().getString("messages.vanish.perms"))) {
			if (args.length == 0) {
				if (VanishManager.IsInVanish(player)) {
					VanishManager pm = VanishManager.getFromPlayer(player);
					pm.DestroyVanish();
					// Affects only the players online at this moment.
					Bukkit.getOnlinePlayers().forEach(players -> players.showPlayer(player));
					player.sendMessage(main.getConfig().getString("messages.vanish.medisable").replace("&", "§"));
					return true;
				}

				VanishManager pm = new VanishManager(player);
				pm.init();
				Main.getInstance().vanishPlayers.add(player.getUniqueId());
				Bukkit.getOnlinePlayers().forEach(players -> players.hidePlayer(player));
				player.sendMessage(main.getConfig().getString("messages.vanish.meenable").replace("&", "§"));
				return true;
			} else if (args.length == 1) {
				// Null for a name that is not online, which gets the usage back.
				Player cible = Bukkit.getPlayer(args[0]);
				if (cible == null) return false;
				if (VanishManager.IsInVanish(cible)) {
					VanishManager pm = VanishManager.getFromPlayer(cible);
					// The target is shown to each online player before its manager is destroyed.
					Bukkit.getOnlinePlayers().forEach(players -> players.showPlayer(cible));
					pm.DestroyVanish();
					// <PLAYER> is the target's name in the sender's message and the sender's name
					// in the target's message.
					player.sendMessage(main.getConfig().getString("messages.vanish.senddisable").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
					cible.sendMessage(main.getConfig().getString("messages.vanish.targetdisable").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					return true;
				}
				VanishManager pm = new VanishManager(cible);
				pm.init();
				Main.getInstance().vanishPlayers.add(cible.getUniqueId());
				Bukkit.getOnlinePlayers().forEach(players -> players.hidePlayer(cible));
				player.sendMessage(main.getConfig().getString("messages.vanish.sendenable").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
				cible.sendMessage(main.getConfig().getString("messages.vanish.targetenable").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
				return true;
			}
			// Two or more arguments return false, so Bukkit shows the usage; the no-permission
			// path below returns true.
			return false;
		}
		player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
		return true;
	}
}
