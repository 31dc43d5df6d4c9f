/*
 * Listens for player deaths and writes the death position into the main config under
 * Last-Death.<player name> (x, y, z, world). It then saves the config to disk, logs a line to the
 * console, and sends the dying player the mensaje-de-muerte message list. The deathtp command
 * reads these entries back, so the key layout must match in both places.
 */
package nemo64.evenos;

import java.util.List;

import nemo64.principal.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class detectarMuertes implements Listener {

	private Main main;
	/**
	 * Overwritten on every death event; it holds the location of the most recently handled death.
	 */
	Location l;
	
	public detectarMuertes(Main m) {
		this.main = m;
	}
	
	@EventHandler
	public void JugadorMuere(PlayerDeathEvent evento) {
		Player jugador = evento.getEntity();
		l = jugador.getLocation();	
		guardarCordenadasMuerte(jugador, l);
		// At this point the player's location is still the death spot, so the %death_coord_*%
		// placeholders match the values just stored, truncated to whole numbers.
		MandarReplaceAllsLista("mensaje-de-muerte", jugador);
	}
	
	public void MandarReplaceAllsLista(String path, Player jugador) {
        FileConfiguration messages = main.getMessages();
        String x = Integer.toString((int) jugador.getLocation().getX());
        String y = Integer.toString((int) jugador.getLocation().getY());
        String z = Integer.toString((int) jugador.getLocation().getZ());
        String mundo = jugador.getLocation().getWorld().getName();
        List<String> mensaje = messages.getStringList(path);

        for (int i = 0; i < mensaje.size(); i++) {
            String mensajeAMandar = mensaje.get(i);
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
                mensajeAMandar
                    .replaceAll("%player%", jugador.getDisplayName())
                    .replaceAll("%death_coord_x%", x)
                    .replaceAll("%death_coord_y%", y)
                    .replaceAll("%death_coord_z%", z)
                    .replaceAll("%death_coord_world%", mundo)
                    .replaceAll("%version%", main.version)
                    .replaceAll("%creator%", "PluginAuthor")
            ));
        }
    }
	
	public void guardarCordenadasMuerte(Player jugador, Location l) {
		FileConfiguration config = main.getConfig();
		double x = l.getX();
		double y = l.getY();
		double z = l.getZ();
		String mundo = l.getWorld().getName();
		String nombreJugador = jugador.getName();

		// Keying by name means a later death of the same player replaces the earlier record, and
		// no history is kept.
		config.set("Last-Death."+nombreJugador+ ".x", x);
		config.set("Last-Death."+nombreJugador+ ".y", y);
		config.set("Last-Death."+nombreJugador+ ".z", z);
		config.set("Last-Death."+nombreJugador+ ".world", mundo);
		
		main.saveConfig();
		String guardado = "Guardada la ultima muerte de %player%";
		Bukkit.getConsoleSender().sendMessage(
			guardado.replaceAll("%player%", jugador.getName())
		);
	}
	
}
