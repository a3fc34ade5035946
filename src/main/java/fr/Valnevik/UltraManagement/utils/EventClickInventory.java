package fr.Valnevik.UltraManagement.utils;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.gui.CustomInventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Hands a click in a menu to the menu that Main.openInventory last opened for that player.
 */
public class EventClickInventory implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		CustomInventory menu = Main.getInstance().openedInventories.get(player.getUniqueId());
		// Every menu shares gui.title, so the title only tells that the open window is still that
		// menu.
		if (menu == null || !menu.getName().equals(e.getInventory().getName())) return;
		// No item moves in a menu, nor between it and the player's own inventory below.
		e.setCancelled(true);
		ItemStack current = e.getCurrentItem();
		// Raw slots from getSlots up are the clicker's own inventory below the menu: cancelled
		// above, but never passed to the menu.
		if (current == null || current.getType() == Material.AIR || e.getRawSlot() >= menu.getSlots()) return;
		// In the top window the slot and the raw slot are the same number.
		menu.onClick(player, e.getInventory(), current, e.getSlot());
	}
}
