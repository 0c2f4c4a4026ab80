// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Numbered slots of items under a title.
 */
public interface Inventory {

    String getTitle();

    int getSize();

    /**
     * The item in the slot, or null when it is empty.
     */
    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);

    /**
     * True when the stacks of the material add up to at least the amount.
     */
    boolean contains(Material material, int amount);
}
