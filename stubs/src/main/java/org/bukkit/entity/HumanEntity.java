// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * A person in the world, with an inventory and at most one open menu.
 */
public interface HumanEntity {

    String getName();

    PlayerInventory getInventory();

    void openInventory(Inventory inventory);

    void closeInventory();
}
