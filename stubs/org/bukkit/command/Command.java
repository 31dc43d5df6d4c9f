// Stand-in for the Bukkit API: a command of plugin.yml and the executor it is handed to.
package org.bukkit.command;

public class Command {

	public CommandExecutor ejecutor;

	public void setExecutor(CommandExecutor ejecutor) {
		this.ejecutor = ejecutor;
	}
}
