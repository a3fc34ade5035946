package fr.Valnevik.UltraManagement.events;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.entity.Player;

/**
 * Tracks god state per player, keyed by UUID in the plugin instance.
 */
public class GodManager {
    private Player player;
    public GodManager(Player player)
    {
        this.player = player;
    }
    public void init()
    {
        Main.getInstance().godplayers.put(player.getUniqueId(), this);
    }
    public static GodManager getFromPlayer(Player player)
    {
        return Main.getInstance().godplayers.get(player.getUniqueId());
    }
    public void DestroyGod(){Main.getInstance().godplayers.remove(player.getUniqueId());}
    /**
     * This check reads godPlayers, not the godplayers map that init and DestroyGod change.
     */
    public static boolean IsInGod(Player player) {return Main.getInstance().godPlayers.contains(player.getUniqueId());}

}
