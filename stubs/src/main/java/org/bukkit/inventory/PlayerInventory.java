// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/**
 * setHeldItemSlot takes any number, where Bukkit rejects slots outside 0 to 8.
 */
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private int held;

	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}

	public boolean contains(Material type) {
		return Arrays.stream(items).anyMatch(item -> item != null && item.getType() == type);
	}

	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public int getHeldItemSlot() { return held; }
	public void setHeldItemSlot(int slot) { held = slot; }

	public String toString() {
		String text = "";
		for (int slot = 0; slot < items.length; slot++) {
			text += items[slot] == null ? "" : "\n  " + slot + ": " + items[slot];
		}
		return text;
	}
}
