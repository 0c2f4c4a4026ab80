// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * The server that runs the plug-in.
 */
public interface Server {

    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    /**
     * The command of that name from plugin.yml, or null.
     */
    PluginCommand getPluginCommand(String name);
}
