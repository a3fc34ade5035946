/*
 * Toggles flight for the sender, or with one name argument for another online player, choosing the
 * branch from FlyManager.IsInFly. Turning on creates and inits a FlyManager, adds the UUID to
 * Main's flyPlayers list and enables flight. Turning off calls DestroyFly and leaves flight to
 * creative players. The permission node and message texts come from config, with & turned into §
 * colour codes.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.events.FlyManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	private Main main;
	
	public FlyCommand(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
			return true;
		}
		Player player = (Player) sender;
		// The permission node name itself is read from config under messages.fly.perms.
		if (player.hasPermission(main.getConfig().getString("messages.fly.perms"))) {
			if (args.length == 0) {
				if (FlyManager.IsInFly(player)) {
					FlyManager pm = FlyManager.getFromPlayer(player);
					// Creative players keep flight when it is turned off, since creative mode
					// allows flying on its own.
					if (!player.getGameMode().equals(GameMode.CREATIVE)) {
						player.setFlying(false);
						player.setAllowFlight(false);
					}
					pm.DestroyFly();
					player.sendMessage(main.getConfig().getString("messages.fly.medisable").replace("&", "§"));
					return true;
				}

				FlyManager pm = new FlyManager(player);
				pm.init();
				// Recorded alongside the manager so that Main.isInFly reports this player.
				Main.getInstance().flyPlayers.add(player.getUniqueId());
				// setAllowFlight must come first, because Bukkit refuses setFlying(true) while
				// flight is not allowed.
				player.setAllowFlight(true);
				player.setFlying(true);
				player.sendMessage(main.getConfig().getString("messages.fly.meenable").replace("&", "§"));
				return true;
			} else if (args.length == 1) {
				// Bukkit.getPlayer returns null for a player who is not online, which gets the usage back.
				Player cible = Bukkit.getPlayer(args[0]);
				if (cible == null) return false;
				if (FlyManager.IsInFly(cible)) {
					FlyManager pm = FlyManager.getFromPlayer(cible);
					if (!cible.getGameMode().equals(GameMode.CREATIVE)) {
						cible.setFlying(false);
						cible.setAllowFlight(false);
					}
					pm.DestroyFly();
					// <PLAYER> is the target's name in the sender's message and, on the next line,
					// the sender's name in the target's message.
					player.sendMessage(main.getConfig().getString("messages.fly.senddisable").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
					cible.sendMessage(main.getConfig().getString("messages.fly.targetdisable").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
					return true;
				}
				FlyManager pm = new FlyManager(cible);
				pm.init();
				Main.getInstance().flyPlayers.add(cible.getUniqueId());
				cible.setAllowFlight(true);
				cible.setFlying(true);
				player.sendMessage(main.getConfig().getString("messages.fly.sendenable").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()));
				cible.sendMessage(main.getConfig().getString("messages.fly.targetenable").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
				return true;
			}
			// Two or more arguments return false, which makes Bukkit show the usage.
			return false;
		}
		player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
		return true;
	}
}
