// Stand-in for the Bukkit server API.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
}
