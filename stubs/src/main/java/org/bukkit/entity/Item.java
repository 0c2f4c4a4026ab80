// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * An item lying on the ground.
 */
public interface Item {

    ItemStack getItemStack();
}
