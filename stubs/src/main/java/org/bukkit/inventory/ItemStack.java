// Stand-in for the Bukkit server API. AIR has no meta.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * getItemMeta returns the stored meta rather than the copy Bukkit gives, and addEnchantment skips
 * Bukkit's item type and level checks.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		meta = type == Material.AIR ? null : new ItemMeta();
	}

	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

	private List<Object> state() {
		return Arrays.asList(type, amount, meta, enchantments);
	}

	public boolean equals(Object other) { return other instanceof ItemStack && state().equals(((ItemStack) other).state()); }
	public String toString() { return state().toString(); }
}
