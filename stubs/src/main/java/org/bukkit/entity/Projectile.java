// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * remove() does nothing, unlike Bukkit.
 */
public class Projectile {
	private final Object shooter;
	private final Location location;

	public Projectile(Object shooter, Location location) {
		this.shooter = shooter;
		this.location = location;
	}

	public Object getShooter() { return shooter; }
	public Location getLocation() { return location; }
	public void remove() { }
}
