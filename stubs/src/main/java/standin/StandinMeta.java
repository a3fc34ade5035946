// Stand-in for the Minecraft server: the server side that loads the plugin and runs the console.
package standin;

import java.util.List;

import org.bukkit.inventory.meta.SkullMeta;

/** An item's name, lore and, for a head, its owner. */
public class StandinMeta implements SkullMeta {

	private String name, owner;
	private List<String> lore;

	@Override
	public void setDisplayName(String name) {
		this.name = name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public List<String> getLore() {
		return lore;
	}

	@Override
	public boolean hasLore() {
		// Bukkit also gives false for an empty lore.
		return lore != null;
	}

	@Override
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return "name '" + name + "'" + (lore == null ? "" : " lore " + lore) + (owner == null ? "" : " owner " + owner);
	}
}
