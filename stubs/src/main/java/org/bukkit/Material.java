// Stand-in for the Minecraft server (Bukkit API): only what UltraManagement and the console call.
package org.bukkit;

public enum Material {
	AIR, APPLE, BEACON, BREAD, DIAMOND_HELMET, EMERALD, ENDER_PEARL, FEATHER, GOLD_BLOCK, GOLD_HELMET, GRASS,
	IRON_HELMET, LEATHER_HELMET, PAPER, SEA_LANTERN, SIGN, SKULL_ITEM, STAINED_GLASS_PANE
}
