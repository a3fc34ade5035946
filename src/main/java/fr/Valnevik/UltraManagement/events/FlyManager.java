package fr.Valnevik.UltraManagement.events;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.entity.Player;

/**
 * Tracks fly state per player, keyed by UUID in the plugin instance.
 */
public class FlyManager {
    private Player player;
    public FlyManager(Player player)
    {
        this.player = player;
    }
    public void init()
    {
        // A second init for the same player replaces the earlier entry.
        Main.getInstance().flyManagers.put(player.getUniqueId(), this);
    }
    public static FlyManager getFromPlayer(Player player)
    {
        return Main.getInstance().flyManagers.get(player.getUniqueId());
    }
    /**
     * The state is read from flyPlayers; removal clears it there and in the flyManagers map that init
     * fills.
     */
    public void DestroyFly(){Main.getInstance().flyPlayers.remove(player.getUniqueId()); Main.getInstance().flyManagers.remove(player.getUniqueId());}
    public static boolean IsInFly(Player player) {return Main.getInstance().flyPlayers.contains(player.getUniqueId());}

}
