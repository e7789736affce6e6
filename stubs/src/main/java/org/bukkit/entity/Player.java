// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit, sounds and messages only print to standard output, and updateInventory does
 * nothing.
 */
public class Player {
	public boolean online = true;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location = new Location(0, 64, 0, 0, 0);

	public Player(String name) {
		this.name = name;
	}

	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() { }
	public boolean isOnline() { return online; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }

	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound + " at " + location);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public String toString() {
		return name + " at " + location + ", holding slot " + inventory.getHeldItemSlot() + inventory;
	}
}
