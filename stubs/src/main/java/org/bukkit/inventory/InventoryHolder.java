// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory;

/**
 * Whatever owns an inventory.
 */
public interface InventoryHolder {
}
