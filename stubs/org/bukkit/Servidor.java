// Stand-in for the Minecraft server: loads the plugin of plugin.yml and runs the console lines that the README lists.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Servidor {

	private final JavaPlugin plugin;
	private final Map<String, Player> jugadores = new HashMap<>();

	public Servidor(String carpeta) throws Exception {
		Map<String, Object> descripcion = new Yaml().load(Servidor.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) descripcion.get("main")).getDeclaredConstructor().newInstance();
		plugin.carpeta = new File(carpeta, (String) descripcion.get("name"));
		plugin.descripcion = new PluginDescriptionFile(String.valueOf(descripcion.get("version")));
		for (Object nombre : ((Map<?, ?>) descripcion.get("commands")).keySet())
			plugin.comandos.put((String) nombre, new Command());
		Bukkit.gestor = new PluginManager();
		plugin.onEnable();
	}

	public void ejecutar(String linea) {
		String[] partes = linea.trim().split("\\s+");
		if (partes[0].isEmpty())
			return;
		try {
			CommandSender emisor = Bukkit.getConsoleSender();
			if (!partes[0].startsWith("/")) {
				Player jugador = jugadores.computeIfAbsent(partes[0], nombre -> new Player(nombre, new Location(Bukkit.getWorld("world"), 0, 64, 0)));
				emisor = jugador;
				partes = Arrays.copyOfRange(partes, 1, partes.length);
				if (partes[0].equals("op"))
					jugador.op = true;
				else if (partes[0].equals("perm"))
					jugador.permisos.add(partes[1]);
				else if (partes[0].equals("at"))
					jugador.teleport(new Location(Bukkit.getWorld(partes[1]), Double.parseDouble(partes[2]), Double.parseDouble(partes[3]), Double.parseDouble(partes[4])));
				else if (partes[0].equals("dies"))
					Bukkit.gestor.callEvent(new PlayerDeathEvent(jugador));
			}
			if (partes[0].startsWith("/")) {
				Command comando = plugin.getCommand(partes[0].substring(1));
				// The executor's return value is ignored here, so a false return prints nothing,
				// unlike Bukkit, which then sends the command's usage text.
				comando.ejecutor.onCommand(emisor, comando, partes[0].substring(1), Arrays.copyOfRange(partes, 1, partes.length));
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public static void main(String[] args) throws Exception {
		Servidor servidor = new Servidor(args.length > 0 ? args[0] : "plugins");
		Scanner entrada = new Scanner(System.in);
		while (entrada.hasNextLine())
			servidor.ejecutar(entrada.nextLine());
		servidor.plugin.onDisable();
	}
}
