// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

/**
 * Item types that the plug-in uses.
 */
public enum Material {
    AIR, DIAMOND, GLASS, PAPER, BOOK, BARRIER, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, LEATHER_HELMET,
    LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, DIAMOND_BOOTS, DIAMOND_SWORD, DIAMOND_PICKAXE
}
