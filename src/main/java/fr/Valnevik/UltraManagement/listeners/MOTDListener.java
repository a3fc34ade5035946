/*
 * Answers each server-list ping with the message of the day as read from config at that moment, so
 * a changed config value shows on the next ping.
 */
package fr.Valnevik.UltraManagement.listeners;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener {

	private Main main;
	private String motd;
	
	public MOTDListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		this.motd = Main.getInstance().getConfig().getString("messages.motd.message");
		e.setMotd(this.motd);
	}
}
