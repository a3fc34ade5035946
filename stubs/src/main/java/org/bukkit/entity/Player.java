// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	String getDisplayName();

	void setFlying(boolean value);

	void setAllowFlight(boolean flight);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean performCommand(String command);

	void setHealth(double health);

	double getMaxHealth();

	void setFoodLevel(int value);
}
