// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/**
 * A player who is online.
 */
public interface Player extends HumanEntity, CommandSender {

    /**
     * True only for a node that the server granted this player.
     */
    boolean hasPermission(String node);

    boolean isOp();

    /**
     * Adds the effect unless one of its type is already on the player.
     */
    boolean addPotionEffect(PotionEffect effect);

    /**
     * With force, the effect replaces one of its type. An effect of duration 0 ends at once.
     */
    boolean addPotionEffect(PotionEffect effect, boolean force);

    void updateInventory();

    World getWorld();

    /**
     * Where the player stands.
     */
    Location getLocation();

    /**
     * Runs the command line, without its slash, as if the player typed it.
     */
    boolean performCommand(String commandLine);
}
