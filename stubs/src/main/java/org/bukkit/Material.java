// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	AIR, BOW, ARROW, DIAMOND_SWORD
}
