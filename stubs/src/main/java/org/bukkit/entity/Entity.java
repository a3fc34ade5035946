// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	UUID getUniqueId();

	World getWorld();

	Location getLocation();

	boolean teleport(Location location);
}
