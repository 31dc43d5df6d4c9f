/*
 * Handles the plugin's admin command for players. The first argument picks a subcommand and is
 * matched case-insensitively in long or one-letter form: info/i, version/v, creator/c or reload/r.
 * Each subcommand is gated by op status or a matching DCTP.* permission. Text comes from main's
 * messages configuration, and both sender helpers fill the same %...% placeholders and translate
 * '&' color codes before sending. Non-player senders get no output.
 */
package nemo64.comandos;

import java.util.List;

import nemo64.principal.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class DCTP implements CommandExecutor {

	/**
	 * Plugin instance that supplies the messages configuration, the version string and the disable
	 * and reload hooks; set once by the constructor.
	 */
	private Main main;
	
	public DCTP(Main m) {
		this.main = m;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command comand, String label, String[] args) {
		Player jugador = null;
		if(sender instanceof Player) {
			jugador = (Player) sender;
			// With no arguments the player gets the single message stored at
			// comando-error.mal-escrito-1.
			if(args.length == 0)
                MandarreplaceAlls("comando-error.mal-escrito-1", jugador);
            else {
                // A subcommand runs only when the name matches and the player is op or holds its
                // permission. Otherwise control falls down the chain to the final else, which
                // sends the comand-error.bad-writen-1 message.
                if ((args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("i")) && (jugador.isOp() || jugador.hasPermission("DCTP.info")) )
                    MandarReplaceAllsLista("info", jugador);
                else {
                    if((args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("v")) && (jugador.isOp() || jugador.hasPermission("DCTP.version")) )
                        MandarReplaceAllsLista("version", jugador);
                    else {
                        if((args[0].equalsIgnoreCase("creator") || args[0].equalsIgnoreCase("c")) && (jugador.isOp() || jugador.hasPermission("DCTP.creator")) )
                            MandarReplaceAllsLista("creador", jugador);
                        else {
                            // Reload runs main's disable hook before its reload hook, then
                            // confirms with a fixed text that is not read from the messages file.
                            if((args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("r")) && (jugador.isOp() || jugador.hasPermission("DCTP.reload")) ) {
                            	main.onDisable();
                                main.onReload();
                                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9[&6DCTP&9]&a DONE!"));
                            }
                            else
                                MandarreplaceAlls("comand-error.bad-writen-1", jugador);
                        }
                    }
                }
            }
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Sends one message looked up by path after filling placeholders. Coordinates are the player's
	 * current position cast to int, which truncates toward zero, so x = -3.7 becomes "-3";
	 * %creator% is always the literal PluginAuthor.
	 */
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

    /**
     * Does the same substitution as MandarreplaceAlls, but reads a string list and sends each
     * entry as its own chat line, in order. A missing list reads as empty, so nothing is sent.
     */
    public void MandarReplaceAllsLista(String path, Player jugador) {
        FileConfiguration messages = main.getMessages();
        // Computed once before the loop, so every line shares the same values.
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
	
}
