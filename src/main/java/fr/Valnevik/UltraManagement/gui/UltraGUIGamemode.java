/*
 * A one-row menu that changes the clicking player's own game mode. It uses the same layout as the
 * difficulty menu, with four helmets between glass panes. onClick turns the clicked helmet's
 * material into a GameMode and sets it directly on that player, without going through a command.
 */
package fr.Valnevik.UltraManagement.gui;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.utils.ItemCreator;

import java.util.function.Supplier;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UltraGUIGamemode implements CustomInventory {
    private Main main = Main.getInstance();

    @Override
    public String getName() {
        return main.getConfig().getString("gui.title").replace("&", "§");
    }

    @Override
    public Supplier<ItemStack[]> getContents(Player player) {
        // One row gives nine slots; the helmets labelled Gamemode 0 to 3 sit at slots 1, 3, 5 and
        // 7.
        final ItemStack[] slots = new ItemStack[getSlots()];
        slots[0] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[1] = new ItemCreator(Material.LEATHER_HELMET).setName("§4Gamemode 0").getItem();
        slots[2] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[3] = new ItemCreator(Material.GOLD_HELMET).setName("§4Gamemode 1").getItem();
        slots[4] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[5] = new ItemCreator(Material.IRON_HELMET).setName("§4Gamemode 2").getItem();
        slots[6] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();
        slots[7] = new ItemCreator(Material.DIAMOND_HELMET).setName("§4Gamemode 3").getItem();
        slots[8] = new ItemCreator(Material.STAINED_GLASS_PANE).setDurability(4).setName("§8").getItem();

        // The supplier returns this same array every time it is called.
        return () -> (slots);

    }

    @Override
    public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
        // Leather maps to SURVIVAL, gold to CREATIVE, iron to ADVENTURE and diamond to SPECTATOR,
        // so the labels 0 to 3 follow this order. Panes and any other material do nothing.
        switch (current.getType()) {
            case LEATHER_HELMET: {
                // setGameMode acts on the player directly, so no command executor is involved.
                player.setGameMode(GameMode.SURVIVAL);
                break;
            }
            case GOLD_HELMET: {
                player.setGameMode(GameMode.CREATIVE);
                break;
            }
            case IRON_HELMET: {
                player.setGameMode(GameMode.ADVENTURE);
                break;
            }

            case DIAMOND_HELMET: {
                player.setGameMode(GameMode.SPECTATOR);
                break;
            }
        }

    }

    @Override
    public int getRows() {
        return 1;
    }
}
