// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.command;

/**
 * Runs a command that a sender typed.
 */
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
