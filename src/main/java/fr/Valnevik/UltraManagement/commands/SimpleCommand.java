/*
 * Every case first needs a player sender and the permission at messages.<name>.perms, where name
 * is the command's registered name, so an alias such as wl still reads the whitelist keys. heal,
 * feed and tpcoordrandom break out of the switch into one shared reply: the me text when they
 * acted on the sender, the send and target texts otherwise. Every other case answers on its own
 * and returns inside the switch.
 */
package fr.Valnevik.UltraManagement.commands;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.gui.UltraGuiMain;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves heal, feed, suicide, invsee, tpcoordrandom, ultragui, whitelist and clearchat, told apart
 * by the command's name; each reads its permission and messages under messages.NAME.
 */
public class SimpleCommand implements CommandExecutor {

	private Main main;
	
	public SimpleCommand(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Just a player to use that command !");
			return true;
		}
		Player player = (Player) sender;
		String key = "messages." + cmd.getName();
		if (!player.hasPermission(main.getConfig().getString(key + ".perms"))) {
			player.sendMessage(main.getConfig().getString("messages.noperms").replace("&", "§"));
			return true;
		}
		// heal, feed and tpcoordrandom act on the named player when one is given, else on the sender;
		// a name not online gets the usage back.
		Player cible = args.length == 1 ? Bukkit.getPlayer(args[0]) : player;
		// Only tpcoordrandom fills this; for heal and feed any <COORDS> in their texts becomes
		// empty.
		String coords = "";
		switch (cmd.getName()) {
		case "heal":
			// False makes Bukkit print the command's usage instead of a config text, as for an
			// offline name.
			if (cible == null) return false;
			cible.setHealth(cible.getMaxHealth());
			break;
		case "feed":
			if (cible == null) return false;
			cible.setFoodLevel(20);
			break;
		case "tpcoordrandom":
			if (cible == null) return false;
			int radius = main.getConfig().getInt(key + ".radius");
			Random random = new Random();
			// nextInt(2 * radius + 1) - radius spans -radius to radius: with 500, nextInt(1001)
			// gives 0 to 1000, shifted to -500 to 500. A radius of 0 always gives 0, and a
			// negative one makes nextInt throw.
			int x = random.nextInt(2 * radius + 1) - radius;
			int z = random.nextInt(2 * radius + 1) - radius;
			// x and z are world coordinates, not offsets from the player; y is the top block
			// there, so the player lands on the surface.
			int y = cible.getWorld().getHighestBlockYAt(x, z);
			cible.teleport(new Location(cible.getWorld(), x, y, z));
			coords = x + " " + y + " " + z;
			break;
		case "suicide":
			// Acts on the sender whatever arguments follow, and sends only the me text.
			player.setHealth(0);
			player.sendMessage(main.getConfig().getString(key + ".me").replace("&", "§"));
			return true;
		case "invsee":
			if (args.length == 0 || Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(main.getConfig().getString(key + ".incorect").replace("&", "§"));
				return true;
			}
			// The window is the target's own inventory rather than a menu, so the click listener
			// does not cancel clicks in it.
			player.openInventory(Bukkit.getPlayer(args[0]).getInventory());
			return true;
		case "ultragui":
			main.openInventory(player, UltraGuiMain.class);
			return true;
		case "whitelist":
			if (args.length == 1 && (args[0].equalsIgnoreCase("on") || args[0].equalsIgnoreCase("off"))) {
				boolean on = args[0].equalsIgnoreCase("on");
				Bukkit.setWhitelist(on);
				player.sendMessage(main.getConfig().getString(key + (on ? ".enable" : ".disable")).replace("&", "§"));
			} else {
				player.sendMessage(main.getConfig().getString(key + ".incorect").replace("&", "§"));
			}
			return true;
		case "clearchat":
			for (Player players : Bukkit.getOnlinePlayers()) {
				// The client keeps the last hundred lines, so a hundred blank ones push the chat away.
				for (int i = 0; i < 100; i++) {
					players.sendMessage("");
				}
				players.sendMessage(main.getConfig().getString(key + ".message").replace("&", "§").replace("<PLAYER>", player.getDisplayName()));
			}
			return true;
		}
		if (cible == player) {
			player.sendMessage(main.getConfig().getString(key + ".me").replace("&", "§").replace("<COORDS>", coords));
		} else {
			player.sendMessage(main.getConfig().getString(key + ".send").replace("&", "§").replace("<PLAYER>", cible.getDisplayName()).replace("<COORDS>", coords));
			cible.sendMessage(main.getConfig().getString(key + ".target").replace("&", "§").replace("<PLAYER>", player.getDisplayName()).replace("<COORDS>", coords));
		}
		return true;
	}
}
