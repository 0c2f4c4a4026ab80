// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * The world the players stand in.
 */
public interface World {

    /**
     * Puts the item on the ground at the place.
     */
    Item dropItem(Location location, ItemStack item);
}
