/*
 * Toggles god mode for the sending player, reading the current state from GodManager.IsInGod.
 * Enabling creates and inits a GodManager, records the UUID in Main's godPlayers list and turns on
 * flight. Disabling removes the UUID, calls DestroyGod and takes flight away except in creative
 * mode.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.events.GodManager;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GodCommand implements CommandExecutor {

	private Main main;
	
	public GodCommand(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
			// Returns false here and after the no-permission message, so Bukkit also shows the
			// usage text in those cases.
			return false;
		}
		Player player = (Player) sender;
		if (player.hasPermission(main.getConfig().getString("messages.god.perms"))) {
			if (GodManager.IsInGod(player)) {
				GodManager pm = GodManager.getFromPlayer(player);
				Main.getInstance().godPlayers.remove(player.getUniqueId());
				pm.DestroyGod();
				if (!player.getGameMode().equals(GameMode.CREATIVE)) {
					player.setFlying(false);
					player.setAllowFlight(false);
				}
				player.sendMessage(main.getConfig().getString("messages.god.disable").replace("&", "§"));
				return true;
			}
			GodManager pm = new GodManager(player);
			pm.init();
			Main.getInstance().godPlayers.add(player.getUniqueId());
			// Allow-flight is set first because Bukkit refuses setFlying(true) otherwise.
			player.setAllowFlight(true);
			player.setFlying(true);
			player.sendMessage(main.getConfig().getString("messages.god.enable").replace("&", "§"));
			return true;
		}
		player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
		return false;
	}
}
