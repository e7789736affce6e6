// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)" + Pattern.quote(String.valueOf(alt)) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
