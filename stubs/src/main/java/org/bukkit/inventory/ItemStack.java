// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An amount of one material, with a name and enchantments.
 */
public class ItemStack {

    private final Material type;
    private int amount;
    private Meta meta = new Meta();
    private final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * A copy: changing it does nothing to this item until it is passed to setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = ((Meta) meta).copy();
    }

    /**
     * @throws IllegalArgumentException for a level above the enchantment's highest normal one
     */
    public void addEnchantment(Enchantment enchantment, int level) {
        if (level > enchantment.getMaxLevel()) {
            throw new IllegalArgumentException(enchantment + " goes up to level " + enchantment.getMaxLevel() + ", not " + level);
        }
        addUnsafeEnchantment(enchantment, level);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore = new ArrayList<String>();

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.lore = new ArrayList<String>(lore);
            return copy;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public void setLore(List<String> lore) {
            this.lore = new ArrayList<String>(lore);
        }
    }
}
