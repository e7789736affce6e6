// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

/**
 * Stub only stores and returns the projectile, unlike Bukkit's event, which also provides a
 * handler list.
 */
public class ProjectileHitEvent extends Event {
	private final Projectile entity;

	public ProjectileHitEvent(Projectile entity) {
		this.entity = entity;
	}

	public Projectile getEntity() { return entity; }
}
