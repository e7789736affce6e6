// Stand-in for the Bukkit server API: what the server hands to handlers.
package org.bukkit.event;

public abstract class Event {
}
