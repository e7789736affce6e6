// Stand-in for the Bukkit server API: enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_INFINITE
}
