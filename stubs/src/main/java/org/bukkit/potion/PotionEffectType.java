// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.potion;

/**
 * Potion effects that the plug-in uses, with the names that players see.
 */
public enum PotionEffectType {
    JUMP("Jump Boost"), SLOW("Slowness"), FAST_DIGGING("Haste"), SLOW_DIGGING("Mining Fatigue"),
    HUNGER("Hunger"), WATER_BREATHING("Water Breathing"), WEAKNESS("Weakness"),
    NIGHT_VISION("Night Vision"), INCREASE_DAMAGE("Strength"), DAMAGE_RESISTANCE("Resistance");

    private final String displayName;

    PotionEffectType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
