// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory;

import java.util.HashMap;

/**
 * A player's own slots and armour.
 */
public interface PlayerInventory extends Inventory {

    void setHelmet(ItemStack item);

    void setChestplate(ItemStack item);

    void setLeggings(ItemStack item);

    void setBoots(ItemStack item);

    /**
     * Helmet, chestplate, leggings and boots, null where nothing is worn.
     */
    ItemStack[] getArmorContents();

    /**
     * Puts each item into the first empty slot. The items that found no room are returned, keyed
     * by their place in the arguments.
     */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    /**
     * Takes each item's amount of its material, across stacks. The parts that were not there are
     * returned, keyed by their place in the arguments.
     */
    HashMap<Integer, ItemStack> removeItem(ItemStack... items);

    /**
     * The worn helmet, or null.
     */
    ItemStack getHelmet();
}
