// Stand-in for the Bukkit API: what a player is sent is printed after his name.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String nombre;
	private Location lugar;
	public boolean op;
	public final Set<String> permisos = new HashSet<>();

	public Player(String nombre, Location lugar) {
		this.nombre = nombre;
		this.lugar = lugar;
	}

	public String getName() {
		return nombre;
	}

	public String getDisplayName() {
		return nombre;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Op status is ignored here; in Bukkit an op holds every permission whose default is op.
	 */
	public boolean hasPermission(String permiso) {
		return permisos.contains(permiso);
	}

	public Location getLocation() {
		return lugar;
	}

	public boolean teleport(Location lugar) {
		this.lugar = lugar;
		return true;
	}

	@Override
	public void sendMessage(String mensaje) {
		System.out.println(nombre + ": " + mensaje);
	}
}
