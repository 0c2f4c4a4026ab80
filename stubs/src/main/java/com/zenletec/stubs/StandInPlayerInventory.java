// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import java.util.HashMap;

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

    /**
     * Index 0 is the helmet here; Bukkit orders armour boots first and helmet last.
     */
    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public ItemStack getHelmet() {
        return armor[0];
    }

    /**
     * Each stack goes whole into the first empty slot, while Bukkit first merges it into matching
     * stacks; here 10 and 5 diamonds stay two stacks.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> noRoom = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < added.length; i++) {
            int slot = 0;
            while (slot < items.length && items[slot] != null) {
                slot++;
            }
            if (slot < items.length) {
                items[slot] = added[i];
            } else {
                noRoom.put(i, added[i]);
            }
        }
        return noRoom;
    }

    public HashMap<Integer, ItemStack> removeItem(ItemStack... removed) {
        HashMap<Integer, ItemStack> missing = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < removed.length; i++) {
            int left = removed[i].getAmount();
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                ItemStack held = items[slot];
                if (held != null && held.getType() == removed[i].getType()) {
                    int taken = Math.min(left, held.getAmount());
                    left -= taken;
                    held.setAmount(held.getAmount() - taken);
                    if (held.getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
            if (left > 0) {
                missing.put(i, new ItemStack(removed[i].getType(), left));
            }
        }
        return missing;
    }
}
