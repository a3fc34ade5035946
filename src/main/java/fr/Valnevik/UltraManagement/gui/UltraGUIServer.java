/*
 * A three-row menu of server-wide items, framed with glass panes like the player menu around a
 * middle row of slots 10 to 16. The difficulty, whitelist and online-count entries appear only
 * when their gui.<name>.enable key is true. Slots 13 to 16 always hold placeholder paper. Only the
 * emerald and the sign respond to clicks, and each opens another menu through main.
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

public class UltraGUIServer implements CustomInventory{
    private Main main = Main.getInstance();

    @Override
    public String getName() {
        return main.getConfig().getString("gui.title").replace("&", "§");
    }

    @Override
    public Supplier<ItemStack[]> getContents(Player player) {
        // 27 slots; the panes cover row 0, row 2 and the ends of row 1 at 9 and 17.
        final ItemStack[] slots = new ItemStack[getSlots()];
        slots[0] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[1] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[2] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[3] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[4] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[5] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[6] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[7] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[8] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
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

        if(main.getConfig().getBoolean("gui.difficulty.enable")) {
            slots[10] = new ItemCreator(Material.EMERALD).setName(main.getConfig().getString("gui.difficulty.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.difficulty.lore")
                    .replace("&", "§")).getItem();
        }

        if(main.getConfig().getBoolean("gui.whitelist.enable")) {
            slots[11] = new ItemCreator(Material.SIGN).setName(main.getConfig().getString("gui.whitelist.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.whitelist.lore")
                    .replace("&", "§")).getItem();
        }

        // The online count is read once, when the contents are built. The beacon's stack size
        // therefore shows the count at that moment and is at least 1, since the viewing player is
        // online. Unlike the other entries, the beacon has no lore.
        if(main.getConfig().getBoolean("gui.online.enable")) {
            slots[12] = new ItemCreator(Material.BEACON).setName(main.getConfig().getString("gui.online.name")
                    .replace("&", "§")).setAmount(Bukkit.getOnlinePlayers().size()).getItem();
        }


        // Slots 13 to 16 always hold paper, which matches no click case.
        slots[13] = new ItemCreator(Material.PAPER).setName("§4Soon").getItem();
        slots[14] = new ItemCreator(Material.PAPER).setName("§4Soon").getItem();
        slots[15] = new ItemCreator(Material.PAPER).setName("§4Soon").getItem();
        slots[16] = new ItemCreator(Material.PAPER).setName("§4Soon").getItem();
        return () -> (slots);


    }

    @Override
    public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
        // Only EMERALD and SIGN are handled; clicking the beacon, a pane or the paper does
        // nothing.
        switch (current.getType()) {
            case EMERALD: {
                main.openInventory(player, UltraGUIDifficulty.class);
                break;
            }

            case SIGN: {
                main.openInventory(player, UltraGUIWhitelist.class);
                break;
            }
        }

    }

    @Override
    public int getRows() {
        // Three rows, giving 27 slots.
        return 3;
    }
}
