// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's 36 slots and four armour slots.
 */
public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {

    private final ItemStack[] armor = new ItemStack[4];

    public StandInPlayerInventory() {
        super("Inventory", 36);
    }

    public void setHelmet(ItemStack item) {
        armor[0] = item;
    }

    public void setChestplate(ItemStack item) {
        armor[1] = item;
    }

    public void setLeggings(ItemStack item) {
        armor[2] = item;
    }

    public void setBoots(ItemStack item) {
        armor[3] = item;
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    /**
     * A full inventory leaves the item out, as if it were dropped.
     */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                items[slot] = item;
                return;
            }
        }
    }

    public void removeItem(ItemStack item) {
        int left = item.getAmount();
        for (int slot = 0; slot < items.length && left > 0; slot++) {
            ItemStack held = items[slot];
            if (held != null && held.getType() == item.getType()) {
                int taken = Math.min(left, held.getAmount());
                left -= taken;
                held.setAmount(held.getAmount() - taken);
                if (held.getAmount() == 0) {
                    items[slot] = null;
                }
            }
        }
    }
}
