// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

/**
 * setLore keeps the caller's list, where Bukkit copies it, so later edits to that list show here.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;

	public class Spigot {
		public void setUnbreakable(boolean unbreakable) { ItemMeta.this.unbreakable = unbreakable; }
	}

	public Spigot spigot() { return new Spigot(); }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... add) { flags.addAll(Arrays.asList(add)); }

	private List<Object> state() {
		return Arrays.asList(displayName, lore, flags, unbreakable ? "unbreakable" : "");
	}

	public boolean equals(Object other) { return other instanceof ItemMeta && state().equals(((ItemMeta) other).state()); }
	public String toString() { return state().toString(); }
}
