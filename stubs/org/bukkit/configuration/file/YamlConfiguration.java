// Stand-in for the Bukkit API: reads a YAML file with SnakeYAML; a missing file reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File archivo) {
		YamlConfiguration configuracion = new YamlConfiguration();
		if (archivo.length() > 0)
			try {
				configuracion.valores = new Yaml().load(new String(Files.readAllBytes(archivo.toPath()), "UTF-8"));
			} catch (IOException e) {
				// A read error throws here; Bukkit logs it and returns an empty configuration.
				throw new UncheckedIOException(e);
			}
		return configuracion;
	}
}
