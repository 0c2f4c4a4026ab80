// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.plugin;

/**
 * A plug-in that the server has loaded.
 */
public interface Plugin {
}
