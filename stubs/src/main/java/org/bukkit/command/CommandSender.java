// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.command;

/**
 * Anything that can send a command: a player or the console.
 */
public interface CommandSender {

    void sendMessage(String message);
}
