// Stand-in for the Bukkit API: a plugin, given its folder, description and commands by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	public File carpeta;
	public PluginDescriptionFile descripcion;
	public final Map<String, Command> comandos = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return carpeta;
	}

	public PluginDescriptionFile getDescription() {
		return descripcion;
	}

	public Command getCommand(String nombre) {
		return comandos.get(nombre);
	}

	public FileConfiguration getConfig() {
		// This returns null until reloadConfig runs; Bukkit loads the file on the first call.
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(carpeta, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(carpeta, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String ruta, boolean reemplazar) {
		File destino = new File(carpeta, ruta);
		destino.getParentFile().mkdirs();
		try (InputStream entrada = getClass().getResourceAsStream("/" + ruta)) {
			// The replace flag is ignored, and an existing file makes the copy throw, whereas
			// Bukkit skips it with a warning.
			Files.copy(entrada, destino.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
