// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.event;

/**
 * A class whose @EventHandler methods receive events.
 */
public interface Listener {
}
