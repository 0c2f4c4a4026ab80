// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.potion;

/**
 * An effect of one type, lasting a number of ticks (20 a second). Amplifier 0 is level I.
 */
public class PotionEffect {

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
