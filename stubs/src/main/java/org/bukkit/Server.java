// Stand-in for the Bukkit server API and a Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the server software implements, this class
 * loads the one plug-in named in plugin.yml, enables it, and turns typed console lines into join,
 * quit, hold, drop, shoot and hit events, printing the named player or a usage line.
 */
public class Server {
	// The server whose plug-in is being created
	public static Server loading;
	public final File dataFolder;
	private final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();

	// Creates plugin.yml's main class from the loader, with data folder plugins/<name>/, and enables it
	public Server(ClassLoader loader) throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		dataFolder = new File("plugins", (String) description.get("name"));
		loading = this;
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	// Runs one console line, then prints the player it names
	public Player line(String line) {
		String[] word = line.trim().split(" +");
		try {
			Player player = word[0].equals("join") ? players.computeIfAbsent(word[1], Player::new) : players.get(word[1]);
			switch (word[0] + word.length) {
			case "join2":
				player.online = true;
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "quit2":
				player.online = false;
				pluginManager.callEvent(new PlayerQuitEvent(player));
				break;
			case "hold3":
				player.getInventory().setHeldItemSlot(Integer.parseInt(word[2]));
				break;
			case "drop3":
				int slot = Integer.parseInt(word[2]);
				Item drop = new Item(player.getInventory().getItem(slot));
				player.getInventory().setItem(slot, null);
				pluginManager.callEvent(new PlayerDropItemEvent(player, drop));
				break;
			case "shoot5":
				// The arrow faces the way it flew
				Location from = player.getLocation();
				double x = Double.parseDouble(word[2]), y = Double.parseDouble(word[3]), z = Double.parseDouble(word[4]);
				float yaw = (float) Math.toDegrees(Math.atan2(from.x - x, z - from.z));
				float pitch = (float) Math.toDegrees(Math.atan2(from.y - y, Math.hypot(x - from.x, z - from.z)));
				pluginManager.callEvent(new ProjectileHitEvent(new Projectile(player, new Location(x, y, z, yaw, pitch))));
				break;
			case "hit3":
				EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, players.get(word[2]));
				pluginManager.callEvent(hit);
				System.out.println(hit.isCancelled() ? "hit cancelled" : "hit went through");
				break;
			default:
				throw new IllegalArgumentException();
			}
			System.out.println(player);
			return player;
		} catch (RuntimeException e) {
			System.out.println("usage: join|quit NAME, hold|drop NAME SLOT, shoot NAME X Y Z, hit A B");
			return null;
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.line(console.nextLine());
		}
		server.plugin.onDisable();
	}
}
