/*
 * Managers are stored in the plugin's vanishManagers by UUID once init runs, and getFromPlayer
 * reads them back from there. DestroyVanish takes the player out of both vanishManagers and
 * vanishPlayers. IsInVanish looks only at vanishPlayers, which this class never adds to.
 */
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
        Main.getInstance().vanishManagers.put(player.getUniqueId(), this);
    }
    public static VanishManager getFromPlayer(Player player)
    {
        return Main.getInstance().vanishManagers.get(player.getUniqueId());
    }
    public void DestroyVanish(){Main.getInstance().vanishPlayers.remove(player.getUniqueId()); Main.getInstance().vanishManagers.remove(player.getUniqueId());}
    public static boolean IsInVanish(Player player) {return Main.getInstance().vanishPlayers.contains(player.getUniqueId());}

}
