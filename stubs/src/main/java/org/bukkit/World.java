// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit;

public interface World {
	String getName();

	int getHighestBlockYAt(int x, int z);
}
