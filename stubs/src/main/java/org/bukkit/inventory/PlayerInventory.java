// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory;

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
     * Puts the item into the first empty slot.
     */
    void addItem(ItemStack item);

    /**
     * Takes the item's amount of its material, across stacks.
     */
    void removeItem(ItemStack item);
}
