/*
 * Plugin entry point holding the shared state that commands and menus reach through the static
 * instance: lists of player UUIDs with god, fly or vanish on, maps of per-player managers, and one
 * instance of each menu class. onEnable saves the default config, stores the instance and builds
 * that state in Setup before registering events and commands, so handlers find it ready. Menus
 * open through openInventory, which builds a fresh Bukkit inventory from the registered menu and
 * records it per player.
 */
package fr.Valnevik.UltraManagement;

import com.google.common.base.Preconditions;

import fr.Valnevik.UltraManagement.events.Events;
import fr.Valnevik.UltraManagement.events.FlyManager;
import fr.Valnevik.UltraManagement.events.GodManager;
import fr.Valnevik.UltraManagement.events.VanishManager;
import fr.Valnevik.UltraManagement.gui.CustomInventory;
import fr.Valnevik.UltraManagement.gui.UltraGUIDifficulty;
import fr.Valnevik.UltraManagement.gui.UltraGUIGamemode;
import fr.Valnevik.UltraManagement.gui.UltraGUIPlayer;
import fr.Valnevik.UltraManagement.gui.UltraGUIServer;
import fr.Valnevik.UltraManagement.gui.UltraGUIWhitelist;
import fr.Valnevik.UltraManagement.gui.UltraGuiMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.SpigotConfig;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and again in Setup; getInstance returns null until then, so the static isIn
	 * helpers must not run earlier.
	 */
	private static Main instance;
	
	/**
	 * Plain lists: add does not check for duplicates, and contains is a linear scan.
	 */
	public ArrayList<UUID> godPlayers = new ArrayList<UUID>();
	public ArrayList<UUID> flyPlayers = new ArrayList<UUID>();
	public ArrayList<UUID> vanishPlayers = new ArrayList<UUID>();
	
	public HashMap<UUID,GodManager> godManagers = new HashMap<>();
	public HashMap<UUID, FlyManager> flyManagers = new HashMap<>();
	public HashMap<UUID, VanishManager> vanishManagers = new HashMap<>();
	
	/**
	 * One shared instance per menu class, filled by Setup; the same object serves every player,
	 * and per-player contents come from getContents(player).
	 */
	private final Map<Class<? extends CustomInventory>, CustomInventory> registeredInventories = new HashMap<>();
	// The menu last opened for each player, which EventClickInventory hands that player's clicks to.
	public HashMap<UUID, CustomInventory> openedInventories = new HashMap<>();
	
	public void onEnable(){
		System.out.println("UltraManagement as been enable");
		this.saveDefaultConfig();
		instance = this;
		// Setup must run before registerEvents and registerCommands, so listeners and commands see
		// the menus and the fresh collections.
		Setup();
		new Events().registerEvents();
		new Events().registerCommands();
	}
	
	public void Setup() {
		instance = this;
		getRegisteredInventories().put(UltraGuiMain.class,  new UltraGuiMain());
		getRegisteredInventories().put(UltraGUIGamemode.class,  new UltraGUIGamemode());
		getRegisteredInventories().put(UltraGUIPlayer.class,  new UltraGUIPlayer());
		getRegisteredInventories().put(UltraGUIServer.class,  new UltraGUIServer());
		getRegisteredInventories().put(UltraGUIDifficulty.class,  new UltraGUIDifficulty());
		getRegisteredInventories().put(UltraGUIWhitelist.class,  new UltraGUIWhitelist());
		// Replaces the collections made by the field initialisers with new empty ones, so any
		// entry added before Setup is dropped and a second call clears every toggle.
		godPlayers = new ArrayList<>();
		flyPlayers = new ArrayList<>();
		vanishPlayers = new ArrayList<>();
		godManagers = new HashMap<>();
		flyManagers = new HashMap<>();
		vanishManagers = new HashMap<>();
		SpigotConfig.registerCommands();
	}
	
	/**
	 * Each call builds a new inventory, so its contents reflect the player at the moment of
	 * opening; the map entry overwrites any earlier menu for that player.
	 */
	public void openInventory(final Player player, final Class<? extends CustomInventory> inventoryClass) {
		final CustomInventory customInventory = getInventory(inventoryClass);
		final Inventory inventory = Bukkit.createInventory(null, customInventory.getSlots(), customInventory.getName());
		inventory.setContents(customInventory.getContents(player).get());
		player.openInventory(inventory);
		openedInventories.put(player.getUniqueId(), customInventory);
	}
	
	private CustomInventory getInventory(final Class<? extends CustomInventory> inventoryClass) {
		// Throws IllegalStateException for a class that Setup did not register, instead of
		// returning null.
		Preconditions.checkState(this.registeredInventories.containsKey(inventoryClass));
		return this.registeredInventories.get(inventoryClass);
	}
	
	public Map<Class<? extends CustomInventory>, CustomInventory> getRegisteredInventories() {
		return registeredInventories;
	}
	
	public static boolean isInGod(Player player) {
		return getInstance().godPlayers.contains(player.getUniqueId());
	}

	public static boolean isInFly(Player player) {
		return getInstance().flyPlayers.contains(player.getUniqueId());
	}
	
	public static boolean isInVanish(Player player) {
		return getInstance().vanishPlayers.contains(player.getUniqueId());
	}
	
	public static Main getInstance() {
		return instance;
	}
}
