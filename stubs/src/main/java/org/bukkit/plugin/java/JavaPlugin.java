// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * The base of a plug-in's main class, which the server names in plugin.yml.
 */
public abstract class JavaPlugin implements Plugin {

    /**
     * The command of that name from plugin.yml, or null for a name that it does not list.
     */
    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }
}
