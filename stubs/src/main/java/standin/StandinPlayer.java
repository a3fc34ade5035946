// Stand-in for the Minecraft server: the server side that loads the plugin and runs the console.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An online player: prints each change made to it as a line starting with "* ". */
public class StandinPlayer implements Player {

	private final String name;
	private final boolean op;
	private final StandinInventory inventory = new StandinInventory(36, "Inventory");
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	/** The window open for this player, or null. */
	Inventory window;

	public StandinPlayer(String name, boolean op) {
		this.name = name;
		this.op = op;
		location = new Location(Server.current.world, 0, 64, 0);
	}

	private void change(String what) {
		System.out.println("* " + name + " " + what);
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public World getWorld() {
		return Server.current.world;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		change("teleported to " + location);
		return true;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		window = inventory;
		change("opened window '" + inventory.getTitle() + "' of " + inventory.getSize() + " slots");
		ItemStack[] items = inventory.getContents();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				System.out.println("  slot " + slot + ": " + items[slot]);
			}
		}
		// Gives null where Bukkit returns the view of the opened window.
		return null;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		change("game mode " + mode);
	}

	@Override
	public void setFlying(boolean value) {
		// Flying is only printed, not stored or checked; Bukkit throws when flight is not allowed.
		change("flying " + value);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		change("flight allowed " + flight);
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this) {
			System.out.println("* " + player.getName() + " hidden from " + name);
		}
	}

	@Override
	public void showPlayer(Player player) {
		if (player != this) {
			System.out.println("* " + player.getName() + " shown to " + name);
		}
	}

	@Override
	public boolean performCommand(String command) {
		return Server.current.dispatch(this, command);
	}

	@Override
	public void setHealth(double health) {
		change("health " + health + (health <= 0 ? ", dies" : ""));
	}

	@Override
	public double getMaxHealth() {
		return 20;
	}

	@Override
	public void setFoodLevel(int value) {
		change("food level " + value);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Any permission follows the op flag alone; Bukkit checks the player's granted permissions
		// and each permission's default.
		return op;
	}
}
