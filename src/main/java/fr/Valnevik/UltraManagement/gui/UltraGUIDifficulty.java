/*
 * A one-row menu that sets the server difficulty. getContents places four helmets on the odd slots
 * between glass panes. onClick maps the clicked item's material to a difficulty level and sends it
 * as a console command, so the clicking player's own permissions are not checked.
 */
package fr.Valnevik.UltraManagement.gui;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.utils.ItemCreator;

import java.util.function.Supplier;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UltraGUIDifficulty implements CustomInventory {

    private Main main = Main.getInstance();

    @Override
    public String getName() {
        // The title comes from gui.title with & turned into the § colour prefix; if the key is
        // missing, getString returns null and replace throws a NullPointerException.
        return main.getConfig().getString("gui.title").replace("&", "§");
    }

    @Override
    public Supplier<ItemStack[]> getContents(Player player) {
        // getSlots is 1 × 9 = 9 here, so indices 0 to 8 fill the whole row.
        final ItemStack[] slots = new ItemStack[getSlots()];
        slots[0] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[1] = new ItemCreator(Material.LEATHER_HELMET).setName("§4Difficulty peacefull").getItem();
        slots[2] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[3] = new ItemCreator(Material.GOLD_HELMET).setName("§4Difficulty easy").getItem();
        slots[4] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[5] = new ItemCreator(Material.IRON_HELMET).setName("§4Difficulty normal").getItem();
        slots[6] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[7] = new ItemCreator(Material.DIAMOND_HELMET).setName("§4Difficulty hard").getItem();
        slots[8] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();

        // The array is built once per getContents call, and the supplier hands back that same
        // array each time.
        return () -> (slots);
    }

    @Override
    public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
        // The choice depends on the material alone, not on the slot or the item name. Glass panes
        // and any other type match no case and do nothing.
        switch (current.getType()) {
            case LEATHER_HELMET: {
                // Leather maps to 0, gold to 1, iron to 2 and diamond to 3, which is the
                // left-to-right order of the helmets.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "difficulty 0");
                break;
            }
            case GOLD_HELMET: {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "difficulty 1");
                break;
            }
            case IRON_HELMET: {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "difficulty 2");
                break;
            }

            case DIAMOND_HELMET: {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "difficulty 3");
                break;
            }
        }

    }



        /**
         * One row, giving the nine-slot array filled above.
         */
        @Override
    public int getRows() {
        return 1;
    }
}
