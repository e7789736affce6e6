// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * getConfig adds no defaults from the jar's config.yml as Bukkit does, and saveResource skips an
 * existing file without Bukkit's warning.
 */
public abstract class JavaPlugin {
	// Known before the subclass's field initialisers run
	private final Server server = Server.loading;
	private final File dataFolder = server.dataFolder;
	private FileConfiguration config;

	public File getDataFolder() { return dataFolder; }
	public Server getServer() { return server; }
	public void saveDefaultConfig() { saveResource("config.yml", false); }
	public void onEnable() { }
	public void onDisable() { }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveResource(String path, boolean replace) {
		path = path.replace('\\', '/');
		File out = new File(dataFolder, path);
		if (out.exists() && !replace) {
			return;
		}
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
