// Stand-in for the server API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType getType, int getDuration, int amplifier) {
    public String toString() { return getType + " " + amplifier + " " + getDuration; }
}
