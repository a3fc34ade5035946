// Stand-in for the Minecraft server: the server side that loads the plugin and runs the console.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A window of slots: a chest made by createInventory, or a player's own inventory. */
public class StandinInventory implements PlayerInventory {

	private final String title;
	private final ItemStack[] contents;

	public StandinInventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}

	@Override
	public int getSize() {
		return contents.length;
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setContents(ItemStack[] items) {
		// Bukkit throws on extras and clears later slots; this doesn't.
		System.arraycopy(items, 0, contents, 0, Math.min(items.length, contents.length));
	}

	@Override
	public ItemStack[] getContents() {
		return contents;
	}
}
