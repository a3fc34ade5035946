// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();

	String getName();

	String getTitle();

	void setContents(ItemStack[] items);

	ItemStack[] getContents();
}
