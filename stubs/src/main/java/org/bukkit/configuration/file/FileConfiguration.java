// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, only top-level keys are read; a dotted path is not split into sections.
 */
public abstract class FileConfiguration {
	private Map<?, ?> values = new HashMap<>();

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (InputStream in = new FileInputStream(file)) {
			Map<?, ?> read = new Yaml().load(in);
			values = read == null ? new HashMap<>() : read;
		}
	}

	public String getString(String key) { return values.get(key) == null ? null : values.get(key).toString(); }
	public int getInt(String key) { return values.get(key) instanceof Number ? ((Number) values.get(key)).intValue() : 0; }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public List<?> getList(String key) { return values.get(key) instanceof List ? (List<?>) values.get(key) : null; }
}
