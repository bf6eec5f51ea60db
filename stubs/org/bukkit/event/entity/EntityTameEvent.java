// Stand-in for the server API.
package org.bukkit.event.entity;

import java.util.concurrent.atomic.AtomicBoolean;
import org.bukkit.entity.LivingEntity;

/**
 * Owner is a LivingEntity here, unlike Bukkit, whose getOwner returns an AnimalTamer.
 */
public record EntityTameEvent(LivingEntity getEntity, LivingEntity getOwner, AtomicBoolean cancelled) {
    public boolean isCancelled() { return cancelled.get(); }
    public void setCancelled(boolean cancel) { cancelled.set(cancel); }
}
