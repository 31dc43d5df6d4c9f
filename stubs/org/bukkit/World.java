// Stand-in for the Bukkit API.
package org.bukkit;

public class World {

	private final String nombre;

	public World(String nombre) {
		this.nombre = nombre;
	}

	public String getName() {
		return nombre;
	}
}
