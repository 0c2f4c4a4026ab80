// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.enchantments;

/**
 * Enchantments that the plug-in uses, each with its highest normal level.
 */
public enum Enchantment {
    PROTECTION_FALL(4), DIG_SPEED(5), DURABILITY(3), DAMAGE_ALL(5);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
