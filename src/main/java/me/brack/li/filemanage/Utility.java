package me.brack.li.filemanage;

import me.brack.li.Main;

import org.bukkit.ChatColor;

/**
 * Every getter here goes through Main.plugin, so none works before onEnable. The custom-config
 * getters read whatever file was last loaded into the shared config.
 */
public class Utility {
	
	// Utility vere e proprie
	
	// Lingua
	
	public static String locale() {
		// Prendere la lingua dalla config.yml (Config principale)
		return Main.plugin.getConfig().getString("Language");
	}
	
	// Prendere da un altro file
	
	// Config
	public static String Config(String s) {
	 // Ritorna il valore della stringa della config principale
	return Main.plugin.getConfig().getString(s);
	}
	
	// Config custom
	public static int Inn(String s) {
	 // Ritorna il valore intero dalla config custom
	return Main.plugin.getCustomConfig().getInt(s);
	}
	
	// Applica codici colore
	public static String Colori(String c) {
	 // Ritorna il messaggio col codice colore
	 return ChatColor.translateAlternateColorCodes('&', c);
	 }
	
	// Prefix
	public static String Prefix() {
		// Se la sezione BoolPrefix nella config custom è true
		if (Bool("BoolPrefix") == true) {
		 // Allora prendi il prefisso dalla config principale e colora
		return Colori(Config("prefix"));
		// Altrimenti ritorna null
		} else {
		// Callers must handle null here, as Lang does.
		return null;
		}
	}
	
	// Prende una stringa dalla config custom e la colora
	public static String CL(String s) {
	 // Ritorna il messaggio col codice colore
	 return Colori(Main.plugin.getCustomConfig().getString(s));
	 }
	
	// Prendere messaggi con il prefisso
	
	// Lingua
	public static String Lang(String s) {
		// Sostituisce <prefix> nel messaggio con il prefisso (vuoto se disattivato)
		String prefix = Prefix();
		// When the prefix is off, "<prefix> Hi" becomes " Hi".
		return CL(s).replace("<prefix>", prefix == null ? "" : prefix);
	}
	
	// Ritorna il valore booleano di una sezione della config custom
	public static boolean Bool(String s) {
		// A missing key reads as false, so an absent switch counts as off.
		return Main.plugin.getCustomConfig().getBoolean(s);
	}
}
