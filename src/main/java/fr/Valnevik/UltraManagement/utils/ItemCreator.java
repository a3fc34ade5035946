/*
 * Wraps one ItemStack that every setter changes in place. getItem returns that same stack, not a
 * copy, so later calls still change an item already handed out.
 */
package fr.Valnevik.UltraManagement.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds a menu item step by step: each setter returns the creator, getItem the finished stack.
 */
public class ItemCreator {

	private ItemStack item;

	public ItemCreator(Material material) {
		this.item = new ItemStack(material);
	}

	public ItemCreator setDurability(int durability) {
		item.setDurability((short) durability);
		return this;
	}

	public ItemCreator setName(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return this;
	}

	public ItemCreator addLore(String line) {
		ItemMeta meta = item.getItemMeta();
		// Lines add up in call order; the existing lore is copied into a new list before the line
		// is added.
		List<String> lore = meta.hasLore() ? new ArrayList<>(meta.getLore()) : new ArrayList<>();
		lore.add(line);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return this;
	}

	/**
	 * For a player head (SKULL_ITEM with durability 3).
	 */
	public ItemCreator setOwner(String owner) {
		// The cast throws ClassCastException when the item's meta is not a SkullMeta, so call this
		// only on a skull item.
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
		return this;
	}

	public ItemCreator setAmount(int amount) {
		item.setAmount(amount);
		return this;
	}

	public ItemStack getItem() {
		return item;
	}
}
