/*
 * Plugin entry point: on enable it binds each command name to a new executor and registers the
 * menu click listener. One executor instance serves each command while the plugin stays enabled,
 * so state an executor holds, such as the job name lists, lasts that long and no longer.
 */
package com.zenletec.first;

import com.zenletec.first.commands.Astronaut;
import com.zenletec.first.commands.InfoAstronaut;
import com.zenletec.first.commands.InfoJobs;
import com.zenletec.first.commands.InfoMiner;
import com.zenletec.first.commands.InfoScubaDiver;
import com.zenletec.first.commands.InfoSoldier;
import com.zenletec.first.commands.JobTraits;
import com.zenletec.first.commands.Miner;
import com.zenletec.first.commands.ScubaDiver;
import com.zenletec.first.commands.Soldier;

import org.bukkit.plugin.java.JavaPlugin;

public class SugarRush extends JavaPlugin {

	public void onEnable() {
		// getCommand returns null for a name not declared in the plugin description, so each of
		// these names must be declared there.
		getCommand("astronaut").setExecutor(new Astronaut());
		getCommand("soldier").setExecutor(new Soldier());
		getCommand("miner").setExecutor(new Miner());
		getCommand("infojobs").setExecutor(new InfoJobs());
		getCommand("infoastronaut").setExecutor(new InfoAstronaut());
		getCommand("infominer").setExecutor(new InfoMiner());
		getCommand("infosoldier").setExecutor(new InfoSoldier());
		getCommand("scubadiver").setExecutor(new ScubaDiver());
		getCommand("infoscubadiver").setExecutor(new InfoScubaDiver());
		getCommand("jobsgui").setExecutor(new JobTraits());
		registerEvents();
    }

    public void registerEvents() {
        getServer().getPluginManager().registerEvents(new InventoryEvents(), this);
    }
	
}
