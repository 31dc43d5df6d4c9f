// Stand-in for the Bukkit API: the server's worlds (a name makes its world), console and plugin manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static final Map<String, World> mundos = new HashMap<>();
	static PluginManager gestor;

	public static World getWorld(String nombre) {
		// An unknown name makes a world here; Bukkit returns null.
		return mundos.computeIfAbsent(nombre, World::new);
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return gestor;
	}
}
