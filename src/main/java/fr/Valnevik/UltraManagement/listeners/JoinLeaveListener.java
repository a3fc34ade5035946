/*
 * Handles joins and quits. On join it may replace the broadcast join message, always sends the
 * player a private greeting, and may teleport the player to a spawn point from config. On quit it
 * may replace the leave message, and messages.join/leave gates both broadcasts.
 */
package fr.Valnevik.UltraManagement.listeners;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener {
	
	private Main main;

	public JoinLeaveListener(Main main) {
		this.main = main;
	}
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Location spawn = new Location(Bukkit.getWorld(main.getConfig().getString("spawn.world")), main.getConfig().getInt("spawn.x"), main.getConfig().getInt("spawn.y"),
        		main.getConfig().getInt("spawn.z"), 0f, 0f);
		if(main.getConfig().getBoolean("messages.join/leave")) {
			// <PLAYER> is replaced before & becomes §, so an & in the display name is also turned
			// into §. The private greeting below uses the reverse order, which keeps a name's &
			// unchanged.
			e.setJoinMessage(main.getConfig().getString("messages.join").replace("<PLAYER>", p.getDisplayName()).replace("&", "§"));
		}
		p.sendMessage(main.getConfig().getString("messages.joinmsg").replace("&", "§").replace("<PLAYER>", p.getDisplayName()));
		if(main.getConfig().getBoolean("spawn.enable")) {
			p.teleport(spawn);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(main.getConfig().getBoolean("messages.join/leave")) {
			e.setQuitMessage(main.getConfig().getString("messages.leave").replace("<PLAYER>", p.getDisplayName()).replace("&", "§"));
		}
	}

}
