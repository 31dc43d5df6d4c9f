// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {

	private final Player jugador;

	public PlayerDeathEvent(Player jugador) {
		this.jugador = jugador;
	}

	public Player getEntity() {
		return jugador;
	}
}
