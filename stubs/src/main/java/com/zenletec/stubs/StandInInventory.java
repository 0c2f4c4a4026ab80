// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A menu of numbered slots under a title.
 */
public class StandInInventory implements Inventory {

    private final String title;
    final ItemStack[] items;

    public StandInInventory(String title, int size) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public boolean contains(Material material, int amount) {
        int total = 0;
        for (ItemStack item : items) {
            if (item != null && item.getType() == material) {
                total += item.getAmount();
            }
        }
        return total >= amount;
    }
}
