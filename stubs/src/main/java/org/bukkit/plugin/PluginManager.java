// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Hands events to the plug-ins' listeners.
 */
public interface PluginManager {

    /**
     * Each @EventHandler method of the listener receives the events of the type it takes.
     */
    void registerEvents(Listener listener, Plugin plugin);
}
