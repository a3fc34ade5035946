/*
 * A three-row menu of actions for the viewing player. getContents surrounds the 27 slots with
 * glass panes and fills slots 10 to 15 from config. Each of those items appears only when its
 * gui.<name>.enable key is true and takes its name and lore from that same section. A placeholder
 * paper always sits at slot 16. onClick picks the action from the clicked item's material: the sea
 * lantern opens the game mode menu through main, and the other items make the player run a
 * command.
 */
package fr.Valnevik.UltraManagement.gui;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.utils.ItemCreator;

import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UltraGUIPlayer implements CustomInventory {
    private Main main = Main.getInstance();

    @Override
    public String getName() {
        return main.getConfig().getString("gui.title").replace("&", "§");
    }

    @Override
    public Supplier<ItemStack[]> getContents(Player player) {
        // 27 slots for three rows: row 0 covers 0 to 8, row 1 covers 9 to 17 and row 2 covers 18
        // to 26. Panes at 9 and 17 close the sides of the middle row, leaving 10 to 16 for the
        // actions.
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

        // A disabled entry leaves its slot null, which shows as empty space. The other entries
        // keep their fixed slots instead of shifting left.
        if(main.getConfig().getBoolean("gui.gamemode.enable")) {
            // Name and lore are read as separate keys, each with & turned into §; if either key is
            // missing, getString returns null and replace throws.
            slots[10] = new ItemCreator(Material.SEA_LANTERN).setName(main.getConfig().getString("gui.gamemode.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.gamemode.lore")
                    .replace("&", "§")).getItem();
        }

        if(main.getConfig().getBoolean("gui.fly.enable")) {
            slots[11] = new ItemCreator(Material.FEATHER).setName(main.getConfig().getString("gui.fly.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.fly.lore")
                    .replace("&", "§")).getItem();
        }
        if(main.getConfig().getBoolean("gui.god.enable")) {
        slots[12] = new ItemCreator(Material.GOLD_BLOCK).setName(main.getConfig().getString("gui.god.name")
                .replace("&", "§")).addLore(main.getConfig().getString("gui.god.lore")
                .replace("&", "§")).getItem();
        }
        if(main.getConfig().getBoolean("gui.vanish.enable")) {
            slots[13] = new ItemCreator(Material.ENDER_PEARL).setName(main.getConfig().getString("gui.vanish.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.vanish.lore")
                    .replace("&", "§")).getItem();
        }

        if(main.getConfig().getBoolean("gui.heal.enable")) {
            slots[14] = new ItemCreator(Material.APPLE).setName(main.getConfig().getString("gui.heal.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.heal.lore")
                    .replace("&", "§")).getItem();
        }

        if(main.getConfig().getBoolean("gui.feed.enable")) {
            slots[15] = new ItemCreator(Material.BREAD).setName(main.getConfig().getString("gui.feed.name")
                    .replace("&", "§")).addLore(main.getConfig().getString("gui.feed.lore")
                    .replace("&", "§")).getItem();
        }
        // Slot 16 is always filled, with a paper whose material matches no click case.
        slots[16] = new ItemCreator(Material.PAPER).setName("§4Soon").getItem();
        return () -> (slots);



    }

    @Override
    public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
        // The action depends on the item's material alone, matching the materials placed in
        // getContents. Glass panes and the paper match no case.
        switch (current.getType()){
            case SEA_LANTERN:{
                // Sends this player to the game mode menu instead of running a command.
                main.openInventory(player, UltraGUIGamemode.class);
                break;
            }
            case FEATHER:{
                // performCommand runs the command as this player, as if they had typed /fly. Its
                // result and messages therefore come from that command's executor.
                player.performCommand("fly");
                break;
            }
            case GOLD_BLOCK:
                player.performCommand("god");
                break;
            case ENDER_PEARL:
                player.performCommand("vanish");
                break;
            case APPLE:
                player.performCommand("heal");
                break;

            case BREAD:
                player.performCommand("feed");
                break;
        }


    }

    @Override
    public int getRows() {
        // Three rows, giving the 27-slot array filled above.
        return 3;
    }
}
