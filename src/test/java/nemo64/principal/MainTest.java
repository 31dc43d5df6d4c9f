/*
 * Runs the plugin inside Servidor on console lines and checks the printed lines and, once, the
 * saved config.yml. A player's messages print as "Name: text" and the console's print bare, so
 * expected lists mix both in order.
 */
package nemo64.principal;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Servidor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@TempDir
	File carpeta;
	Servidor servidor;

	@BeforeEach
	void iniciar() throws Exception {
		servidor = new Servidor(carpeta.getPath());
	}

	/**
	 * Output is captured only while the lines run, and it is restored in finally even if a line
	 * throws; with no output the result is [""], not an empty list.
	 */
	List<String> correr(String... lineas) throws Exception {
		PrintStream consola = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida, true, "UTF-8"));
		try {
			for (String linea : lineas)
				servidor.ejecutar(linea);
		} finally {
			System.setOut(consola);
		}
		return asList(salida.toString("UTF-8").split("\\R"));
	}

	@Test
	void muerteGuardaElLugarYAvisa() throws Exception {
		// The message cuts the coordinates to whole numbers (10.7 gives 10, -3.2 gives -3), while
		// the file keeps the exact values.
		assertEquals(asList("Guardada la ultima muerte de Ana", "Ana: \u00A7cAna, has muerto en 10 64 -3 (world_nether).",
				"Ana: Usa /deathtp para volver."), correr("Ana at world_nether 10.7 64 -3.2", "Ana dies"));
		assertEquals(asList("Last-Death:", "  Ana: {x: 10.7, y: 64.0, z: -3.2, world: world_nether}"),
				Files.readAllLines(new File(carpeta, "DCTP/config.yml").toPath()));
	}

	@Test
	void deathtpLlevaALaUltimaMuerteConPermiso() throws Exception {
		correr("Ana at world_nether 10.7 64 -3.2", "Ana dies", "Ana at world 0 70 0", "Bea at world 5 60 5", "Bea dies");
		// Ana's first /deathtp prints nothing because she lacks DCTP.tpDeath. Op alone is enough
		// for Bea, the console is refused, and Cai has no saved death.
		assertEquals(asList("Ana: Has vuelto a 10 64 -3 (world_nether).", "Bea: Has vuelto a 5 60 5 (world).",
				"Solo un jugador puede usar este comando.", "Cai: No tienes ninguna muerte guardada."),
				correr("Ana /deathtp", "Ana perm DCTP.tpDeath", "Ana /deathtp", "Bea op", "Bea /deathtp", "/deathtp", "Cai op", "Cai /deathtp"));
	}

	@Test
	void dctpMuestraCadaListaConSuPermiso() throws Exception {
		String rechazo = "Ana: Argumento desconocido o sin permiso.";
		// Bare /dctp shows usage without any permission, and DCTP.info opens only info. Op opens
		// the rest, the short forms i and v work, and an unknown word is refused even for op.
		assertEquals(asList("Ana: Usa /dctp info|version|creator|reload", rechazo,
				"Ana: DCTP guarda donde mueres; /deathtp te lleva alli.", rechazo,
				"Ana: DCTP 1.0", "Ana: DCTP, por PluginAuthor", rechazo),
				correr("Ana /dctp", "Ana /dctp version", "Ana perm DCTP.info", "Ana /dctp i", "Ana /dctp creator",
						"Ana op", "Ana /dctp v", "Ana /dctp creator", "Ana /dctp otra"));
	}

	@Test
	void reloadLeeDeNuevoLosMensajes() throws Exception {
		// This overwrites the messages.yml copied at startup, so the first /dctp v still prints
		// the old text; only after the reload does the new text appear, with %version% filled in.
		Files.write(new File(carpeta, "DCTP/messages.yml").toPath(), asList("version:", "- nueva %version%"));
		assertEquals(asList("Ana: DCTP 1.0", "Ana: \u00A79[\u00A76DCTP\u00A79]\u00A7a DONE!", "Ana: nueva 1.0"),
				correr("Ana op", "Ana /dctp v", "Ana /dctp r", "Ana /dctp v"));
	}
}
