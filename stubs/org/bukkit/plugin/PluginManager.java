// Stand-in for the Bukkit API: hands an event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> oyentes = new ArrayList<>();

	public void registerEvents(Listener oyente, JavaPlugin plugin) {
		oyentes.add(oyente);
	}

	public void callEvent(Object evento) throws ReflectiveOperationException {
		// Only public handlers are found here; Bukkit also finds private ones.
		for (Listener oyente : oyentes)
			for (Method metodo : oyente.getClass().getMethods())
				if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes()[0].isInstance(evento))
					metodo.invoke(oyente, evento);
	}
}
