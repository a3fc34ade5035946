/*
 * Shows a one-row menu with two helmet buttons among filler panes, and turns a click on one of
 * them into the player running "wl on" or "wl off". getContents fills nine fixed slots, and
 * onClick acts on the material of the clicked item.
 */
package fr.Valnevik.UltraManagement.gui;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.utils.ItemCreator;

import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UltraGUIWhitelist implements CustomInventory {
	
	private Main main = Main.getInstance();

	@Override
	public String getName() {
		// The title is read from config again on each call, and & becomes § so that colour codes
		// written in config take effect.
		return main.getConfig().getString("gui.title").replace("&", "§");
	}

	@Override
	public Supplier<ItemStack[]> getContents(Player player) {
		ItemStack[] slots = new ItemStack[getSlots()];
		
		// The filler name is only a formatting code, so the pane shows no visible label when
		// hovered.
		slots[0] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[1] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[2] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[3] = new ItemCreator(Material.GOLD_HELMET).setName("§4Enable Whitelist").getItem();
		slots[4] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[5] = new ItemCreator(Material.IRON_HELMET).setName("§4Disable Whitelist").getItem();
		slots[6] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[7] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		slots[8] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		
		return () -> slots;
	}

	@Override
	public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
		// Items are matched by material, not by slot, so a pane falls through to default.
		// performCommand runs the command as the player, so that player's own permissions apply.
		switch(current.getType()) {
		
		case GOLD_HELMET:
			player.performCommand("wl on");
			break;
			
		case IRON_HELMET:
			player.performCommand("wl off");
			break;
		
		default:
			break;
		}
		
	}

	@Override
	public int getRows() {
		return 1;
	}

}
