// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Holds plain Objects and no damage, unlike Bukkit.
 */
public class EntityDamageByEntityEvent extends Event {
	private final Object damager, entity;
	private boolean cancelled;

	public EntityDamageByEntityEvent(Object damager, Object entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Object getDamager() { return damager; }
	public Object getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
