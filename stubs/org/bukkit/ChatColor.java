// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char alterno, String texto) {
		// Code letters keep their case here; Bukkit lowercases them.
		return texto.replaceAll(alterno + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
