/*
 * Contract for the plugin's chest menus: a title, per-player contents, a click handler and a row
 * count.
 */
package fr.Valnevik.UltraManagement.gui;

import java.util.function.Supplier;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface CustomInventory {
    String getName();
    Supplier<ItemStack[]> getContents(Player player);
    void onClick(Player player, Inventory inv, ItemStack current, int slot);
    int getRows();
    /**
     * Nine slots per chest row, so 3 rows give 27.
     */
    default int getSlots() {
        return getRows() * 9;
    }


}
