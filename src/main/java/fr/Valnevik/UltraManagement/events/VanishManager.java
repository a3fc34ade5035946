package fr.Valnevik.UltraManagement.events;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.entity.Player;

/**
 * Tracks vanish state per player, keyed by UUID in the plugin instance.
 */
public class VanishManager {
    private Player player;
    public VanishManager(Player player)
    {
        this.player = player;
    }
    public void init()
    {
        Main.getInstance().vanishplayers.put(player.getUniqueId(), this);
    }
    public static VanishManager getFromPlayer(Player player)
    {
        return Main.getInstance().vanishplayers.get(player.getUniqueId());
    }
    public void DestroyVanish(){Main.getInstance().vanishPlayers.remove(player.getUniqueId()); Main.getInstance().vanishplayers.remove(player.getUniqueId());}
    public static boolean IsInVanish(Player player) {return Main.getInstance().vanishPlayers.contains(player.getUniqueId());}

}
