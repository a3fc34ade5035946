package fr.Valnevik.UltraManagement.listeners;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.events.GodManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class GodListener implements Listener {
	
	private Main main;

	public GodListener(Main main) {
		this.main = main;
	}
	
	/**
	 * LOW priority sets the cancel flag before higher-priority listeners, which can still override
	 * it.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onEntityDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) return;
		// Only set, never cleared, so an earlier cancellation stands for a player not in god mode.
		if (GodManager.IsInGod((Player) e.getEntity())) e.setCancelled(true);
	}

}
