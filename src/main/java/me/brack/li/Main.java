package me.brack.li;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Both item files live in an Items subfolder of the plugin's data folder. TpBow builds the
	 * same path on its own.
	 */
	public File Dir = new File(getDataFolder().getAbsolutePath() + File.separator + "Items");
	public File sword = new File(Dir.getAbsolutePath(),"PvPSword.yml");
	public File bow = new File(Dir.getAbsolutePath(),"TpBow.yml");
	/**
	 * This one object is shared by TpBow and Utility. TpBow reloads TpBow.yml into it before
	 * reading slots, names or switches.
	 */
	public FileConfiguration customConfig;
	public ArrayList<String> list = new ArrayList<>();
	/**
	 * TpBow's static fields and every Utility getter read this, so it must be set before either is
	 * used.
	 */
	public static Main plugin;
	
	public void onEnable() {
		// This must come before new TpBow(). Creating TpBow runs its static initialisers, which read
		// Main.plugin and would fail on null.
		plugin = this;
		saveDefaultConfig();
		// This calls CreateFile itself, so both item files exist before they are loaded.
		createCustomConfig();
        System.out.println("LobbyItem Enable");
        
        // Registra gli Eventi
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().registerEvents(new TpBow(), this);
        getServer().getPluginManager().registerEvents(new PvPSword(), this);
        
        // Creare i File
        CreateFile();
    }
 
    public void onDisable() {
        System.out.println("LobbyItem Disable");
    }
    
    // Eventi
    // Se si connette un giocatore
    @EventHandler
    public void OnJoin (PlayerJoinEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
    	 Player p = e.getPlayer();
    	 // Controllare cosa c'è nella cartella
    	 for (File f : Dir.listFiles()){
    	 // Aggiungere nella lista tutti i file presenti nella cartella
    		 list.add(f.getName());
    	 }
		 // Leggere la lista Items di config.yml
    	 for (Object item : this.getConfig().getList("Items")) {
    		// File dell'oggetto nella cartella Items
    		 File custom = new File(Dir.getAbsolutePath(), item + ".yml");
    		 //Creare un FileConfig di quel file
    		 FileConfiguration cload = YamlConfiguration.loadConfiguration(custom);
    		 // Controllare se quel file esiste
    		 if (!(custom.exists())) {
    		 // Each name listed under Items in config.yml maps to Items/<name>.yml. A missing file
    		 // is created empty here.
    		 custom.createNewFile();
    		 // Se il file non esiste e OnJoin è true carica il file
    		 if (cload.getBoolean("OnJoin") == true) {
    		customConfig.load(custom);
    		 }
    		 }
    		 YamlConfiguration.loadConfiguration(custom);
    	}
    	 
        // Every join ends with a check of the joining player's bow and arrows.
        TpBow.CheckInv(p);
     }
    
    // Se si disconnette un giocatore
    @EventHandler
    public void OnLeave (PlayerQuitEvent e) {
    	// Svuotare la lista
    	 list.clear();
     }
    
    // Config custom
    
    public FileConfiguration getCustomConfig() {
		return this.customConfig;
	}
    
    public void createCustomConfig() {
    	CreateFile();
        // It is assigned before the try, so a failed read still leaves a non-null config. Missing
        // keys then return their defaults.
        customConfig = new YamlConfiguration();

        try {
        	// Carica il Config Custom
            customConfig.load(sword);	
            customConfig.load(bow);
        } catch (IOException | InvalidConfigurationException e) {	
            e.printStackTrace();	
            
        }
	}
    
	/**
	 * If either file is missing, it is extracted again. The one that already exists is kept.
	 */
	public void CreateFile() {
    	 if (!sword.exists() || !bow.exists()) {
    		 sword.getParentFile().mkdirs();
    		 bow.getParentFile().mkdirs();
    		 saveResource("Items"+File.separator+"PvPSword.yml", false);
    		 saveResource("Items"+File.separator+"TpBow.yml", false);
         }
    }
}
