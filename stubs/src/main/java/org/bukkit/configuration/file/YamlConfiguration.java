// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;

/**
 * Errors leave it empty and unlogged; Bukkit logs invalid YAML.
 */
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (Exception e) {
		}
		return config;
	}
}
