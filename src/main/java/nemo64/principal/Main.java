/*
 * Sets up the plugin: it records its version, loads messages.yml (copying out the bundled one if
 * absent) and config.yml, then hands /dctp, /deathtp and death events to handlers, each given this
 * plugin to reach them.
 */
package nemo64.principal;

import java.io.File;

import nemo64.comandos.DCTP;
import nemo64.comandos.deathtp;
import nemo64.evenos.detectarMuertes;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public String version;
	private FileConfiguration messages;

	@Override
	public void onEnable() {
		version = getDescription().getVersion();
		onReload();
		getCommand("dctp").setExecutor(new DCTP(this));
		getCommand("deathtp").setExecutor(new deathtp(this));
		Bukkit.getPluginManager().registerEvents(new detectarMuertes(this), this);
	}

	public void onReload() {
		File archivo = new File(getDataFolder(), "messages.yml");
		if (!archivo.exists())
			saveResource("messages.yml", false);
		// A new messages object is built on each call, so edits on disk show up only after this
		// runs again.
		messages = YamlConfiguration.loadConfiguration(archivo);
		reloadConfig();
	}

	public FileConfiguration getMessages() {
		return messages;
	}
}
