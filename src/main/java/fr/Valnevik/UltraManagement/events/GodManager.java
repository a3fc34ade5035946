/*
 * Tracks one GodManager per player in Main's godManagers map, keyed by UUID rather than by the
 * Player object. init stores this object, getFromPlayer returns it or null when there is no entry,
 * and DestroyGod removes that entry.
 */
package fr.Valnevik.UltraManagement.events;

import fr.Valnevik.UltraManagement.Main;

import org.bukkit.entity.Player;

public class GodManager {
    private Player player;
    public GodManager(Player player)
    {
        this.player = player;
    }
    public void init()
    {
        Main.getInstance().godManagers.put(player.getUniqueId(), this);
    }
    public static GodManager getFromPlayer(Player player)
    {
        return Main.getInstance().godManagers.get(player.getUniqueId());
    }
    public void DestroyGod(){Main.getInstance().godManagers.remove(player.getUniqueId());}
    /**
     * This check reads godPlayers, not the godManagers map that init and DestroyGod change.
     */
    public static boolean IsInGod(Player player) {return Main.getInstance().godPlayers.contains(player.getUniqueId());}

}
