/*
 * Registers the plugin's event listeners and binds command names to executors, using the Main
 * instance captured when the object is built. registerEvents hands listener objects to Bukkit's
 * plugin manager, and registerCommands sets one executor per command name. Several registrations
 * depend on boolean config keys that are read at call time. Bukkit's getBoolean returns false for
 * a missing key, so that feature is then left unregistered.
 */
package fr.Valnevik.UltraManagement.events;

import fr.Valnevik.UltraManagement.Main;
import fr.Valnevik.UltraManagement.commands.BroadcastCommand;
import fr.Valnevik.UltraManagement.commands.DestroyCommand;
import fr.Valnevik.UltraManagement.commands.FlyCommand;
import fr.Valnevik.UltraManagement.commands.GMCommand;
import fr.Valnevik.UltraManagement.commands.GodCommand;
import fr.Valnevik.UltraManagement.commands.MessageCommand;
import fr.Valnevik.UltraManagement.commands.SimpleCommand;
import fr.Valnevik.UltraManagement.commands.UMCommand;
import fr.Valnevik.UltraManagement.commands.VanishCommand;
import fr.Valnevik.UltraManagement.listeners.GodListener;
import fr.Valnevik.UltraManagement.listeners.JoinLeaveListener;
import fr.Valnevik.UltraManagement.listeners.MOTDListener;
import fr.Valnevik.UltraManagement.utils.EventClickInventory;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Events {

    /**
     * Captured at construction, so Main.getInstance() must already return the plugin when an
     * Events object is created.
     */
    private Main main = Main.getInstance();


    public void registerEvents() {

        PluginManager pm = Bukkit.getPluginManager();

        // main is passed both to each listener and as the owning plugin, so Bukkit ties these
        // handlers to this plugin.
        pm.registerEvents(new GodListener(main), main);
        pm.registerEvents(new JoinLeaveListener(main), main);
        // The menus' click handler is always registered; the MOTD listener only when
        // messages.motd.enable is true.
        pm.registerEvents(new EventClickInventory(), main);
        if (main.getConfig().getBoolean("messages.motd.enable"))
        {
            pm.registerEvents(new MOTDListener(main), main);
        }
    }
    public void registerCommands() {



        // Bukkit's getCommand returns null for a name not declared in the plugin's command list,
        // so each name here must be declared there or setExecutor throws.
        main.getCommand("ultramanagement").setExecutor(new UMCommand(main));
        main.getCommand("gamemode").setExecutor(new GMCommand(main));
        // When the toggle is false, no executor is set here for this command.
        if (main.getConfig().getBoolean("messages.broadcast.enable"))
        {
            main.getCommand("broadcast").setExecutor(new BroadcastCommand(main));
        }
        main.getCommand("god").setExecutor(new GodCommand(main));
        // heal, suicide, invsee, feed, tpcoordrandom, ultragui, whitelist and clearchat each get a
        // separate SimpleCommand, so any difference in behaviour must come from the command passed
        // to it.
        main.getCommand("heal").setExecutor(new SimpleCommand(main));
        if (main.getConfig().getBoolean("messages.suicide.enable"))
        {
            main.getCommand("suicide").setExecutor(new SimpleCommand(main));
        }

        main.getCommand("invsee").setExecutor(new SimpleCommand(main));
        main.getCommand("feed").setExecutor(new SimpleCommand(main));
        main.getCommand("fly").setExecutor(new FlyCommand(main));
        main.getCommand("vanish").setExecutor(new VanishCommand(main));
        if (main.getConfig().getBoolean("messages.PM.enable"))
        {
            main.getCommand("message").setExecutor(new MessageCommand(main));
        }
        main.getCommand("tpcoordrandom").setExecutor(new SimpleCommand(main));
        main.getCommand("ultragui").setExecutor(new SimpleCommand(main));
        main.getCommand("whitelist").setExecutor(new SimpleCommand(main));
        main.getCommand("clearchat").setExecutor(new SimpleCommand(main));

        // Unlike the other executors, this one is built without main.
        main.getCommand("me").setExecutor(new DestroyCommand());





    }
}
