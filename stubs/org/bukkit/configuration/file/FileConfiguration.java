// Stand-in for the Bukkit API: a YAML file's values on dotted paths, written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	protected Map<String, Object> valores = new LinkedHashMap<>();

	private Object get(String ruta) {
		Object valor = valores;
		for (String parte : ruta.split("\\."))
			valor = valor instanceof Map ? ((Map<?, ?>) valor).get(parte) : null;
		return valor;
	}

	public String getString(String ruta) {
		Object valor = get(ruta);
		return valor == null ? null : valor.toString();
	}

	public double getDouble(String ruta) {
		Object valor = get(ruta);
		return valor instanceof Number ? ((Number) valor).doubleValue() : 0;
	}

	public List<String> getStringList(String ruta) {
		List<String> lista = new ArrayList<>();
		Object valor = get(ruta);
		if (valor instanceof List)
			for (Object elemento : (List<?>) valor)
				lista.add(String.valueOf(elemento));
		return lista;
	}

	@SuppressWarnings("unchecked")
	public void set(String ruta, Object valor) {
		Map<String, Object> mapa = valores;
		String[] partes = ruta.split("\\.");
		for (int i = 0; i < partes.length - 1; i++)
			mapa = (Map<String, Object>) mapa.computeIfAbsent(partes[i], parte -> new LinkedHashMap<>());
		// A null value is stored under the key, whereas Bukkit's set with null removes the key.
		mapa.put(partes[partes.length - 1], valor);
	}

	public void save(File archivo) throws IOException {
		archivo.getParentFile().mkdirs();
		// The default SnakeYAML style writes the innermost maps inline, whereas Bukkit saves in
		// block style.
		Files.write(archivo.toPath(), new Yaml().dump(valores).getBytes("UTF-8"));
	}
}
