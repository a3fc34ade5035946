/*
 * Builds the three-row hub menu: a yellow frame, a red middle row and two buttons. The buttons are
 * a head showing the viewing player and a grass block, and their names and lore come from config.
 * Clicking the grass block or the head hands the matching submenu class to main.openInventory.
 * getContents fills a 27-slot array on each call and returns a supplier over that same array.
 * onClick dispatches on the clicked item's material, not on the slot index.
 */
package fr.Valnevik.UltraManagement.gui;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.utils.ItemCreator;

import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UltraGuiMain implements CustomInventory {
	
	/**
	 * Fetched once when this menu object is created, then used both for config reads and for
	 * opening submenus.
	 */
	private Main main = Main.getInstance();

	@Override
	public String getName() {
		return main.getConfig().getString("gui.title").replace("&", "§");
	}

	@Override
	public Supplier<ItemStack[]> getContents(Player player) {
        // Every index from 0 to 26 is filled below, so getSlots() must return at least 27 or these
        // assignments go out of bounds.
        ItemStack[] slots = new ItemStack[getSlots()];
        
        //yellow border slots
        slots[0] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[1] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[2] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[3] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[4] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[5] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[6] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[7] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[8] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        // Slots 9 and 17 are the first and last slots of the middle row (9 = 1*9+0, 17 = 1*9+8),
        // so they close the left and right sides of the frame.
        slots[9] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[17] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[18] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[19] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[20] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[21] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[22] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[23] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[24] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[25] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[26] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
		
		//red slots
        slots[10] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(14).setName("§8").getItem();
        slots[11] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(14).setName("§8").getItem();
        slots[13] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(14).setName("§8").getItem();
        slots[15] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(14).setName("§8").getItem();
        slots[16] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(14).setName("§8").getItem();
        
        //menu buttons
        slots[12] = new ItemCreator(Material.SKULL_ITEM).setDurability(3).setOwner(player.getName()).setName(
        		main.getConfig().getString("gui.Player.name").replace("&", "§")).addLore(
        		main.getConfig().getString("gui.Player.lore").replace("&", "§")
        		).getItem();        
        slots[14] = new ItemCreator(Material.GRASS).setName(
        		main.getConfig().getString("gui.Server.name").replace("&", "§")).addLore(
        		main.getConfig().getString("gui.Server.lore").replace("&", "§")
        		).getItem();
        
		return () -> slots;
	}

    @Override
    public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
        // A click on any pane falls through to default, so only the head and the grass block open
        // a submenu.
        switch (current.getType()) {
        case GRASS:
        	main.openInventory(player, UltraGUIServer.class);
            break;
        case SKULL_ITEM:
            main.openInventory(player, UltraGUIPlayer.class);
            break;
        	default:
        		break;
        }
    }

	@Override
	public int getRows() {
		return 3;
	}
}
