// Stand-in for the Bukkit server API: 1.8 sound names.
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT, LEVEL_UP, ORB_PICKUP
}
