/*
 * Teleports a player back to the last death position that the death listener stored in the main
 * config under Last-Death.<player name>, if the player is op or has DCTP.tpDeath. Feedback comes
 * from the messages configuration with the same placeholder substitution used elsewhere. Console
 * senders get a fixed error message instead. onCommand returns true on every path, so Bukkit never
 * prints the command's usage text.
 */
package nemo64.comandos;

import nemo64.principal.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class deathtp implements CommandExecutor {

	private Main main;
	
	public deathtp(Main m) {
		this.main = m;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command comando, String etiqueta, String[] args) {
		if(sender instanceof Player) {
			Player jugador = (Player) sender;
			// Players without permission fall through silently, and no message is sent.
			if(jugador.hasPermission("DCTP.tpDeath") || jugador.isOp()) {
				FileConfiguration config = main.getConfig();
				String nombreJugador = jugador.getName();
				// Missing numeric keys read as 0.0, so only the world entry is checked to tell
				// whether a death was recorded.
				double x = config.getDouble("Last-Death."+nombreJugador+ ".x");
				double y = config.getDouble("Last-Death."+nombreJugador+ ".y");
				double z = config.getDouble("Last-Death."+nombreJugador+ ".z");
				String mundo = config.getString("Last-Death."+nombreJugador+ ".world");
				if(mundo == null) {
					MandarreplaceAlls("no-death", jugador);
					return true;
				}
				// Bukkit.getWorld returns null when no loaded world has this name.
				World world = Bukkit.getWorld(mundo);
				
				Location l = new Location(world, x, y, z);
				jugador.teleport(l);
				// Placeholders are read from the player's location after the teleport call, so
				// they show the destination rather than where the command was typed.
				MandarreplaceAlls("teleport-succesfull", jugador);		
			}
		} else {
			FileConfiguration messages = main.getMessages();		
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
				messages.getString("comand-error.comand-from-console")
			));
		}
			
		return true;
	}
	
	public void MandarreplaceAlls(String path, Player jugador) {
        FileConfiguration messages = main.getMessages();
        String x = Integer.toString((int) jugador.getLocation().getX());
        String y = Integer.toString((int) jugador.getLocation().getY());
        String z = Integer.toString((int) jugador.getLocation().getZ());
        String mundo = jugador.getLocation().getWorld().getName();
        String mensajeAMandar = messages.getString(path);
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
