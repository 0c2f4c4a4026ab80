// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.command;

/**
 * A command listed in plugin.yml, run by the executor that the plug-in sets.
 */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
