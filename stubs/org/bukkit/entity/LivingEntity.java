// Stand-in for the server API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.*;

public class LivingEntity {
    private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();
    private Location location;
    private double health = 20;
    private boolean invulnerable;

    public UUID getUniqueId() { return new UUID(0, System.identityHashCode(this)); }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public double getHealth() { return health; }
    /**
     * No range check, unlike Bukkit, whose setHealth throws below zero or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }
    public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public String toString() { return "health " + health + ", invulnerable " + invulnerable + ", effects " + effects.values(); }
}
