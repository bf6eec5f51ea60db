/*
 * Links each player to the wolf they tame and, on every move, grants or strips buffs depending on
 * how close that wolf is. The tame handler writes the wolf into the shared static Utils.dogMap
 * under the player's UUID, and the move handler reads it back, skipping players with no entry.
 * Both handlers depend on the static settings in DoggyPlus, which are filled from config when the
 * plugin is enabled.
 */
package com.qualabex.listeners;

import com.qualabex.DoggyPlus;
import com.qualabex.utils.Utils;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 *  Class: PlayerListener
 *
 *  This class is responsible for listening to player events and
 *  running the appropriate code whenever these events occur.
 * */
public class PlayerListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {

    }

    @EventHandler
    public void onDogTame(EntityTameEvent event) {

        // With taming disabled, the tame itself is cancelled before any map entry is written, so
        // no wolf becomes linked.
        if(!DoggyPlus.canTameWolves) {
            event.setCancelled(true);
            return;
        }

        // If the event is a wolf being tamed
        if(event.getEntity() instanceof Wolf && event.getOwner() instanceof Player) {

            Player player = (Player) event.getOwner();
            Wolf wolf =  (Wolf) event.getEntity();

            // put replaces any earlier wolf for the same player, so only the most recently tamed
            // wolf is tracked.
            Utils.dogMap.put(player.getUniqueId(), wolf);
        }

    }

    /**
     * Runs on every move event, so while in range the effects and wolf health are reapplied on
     * each step.
     */
    @EventHandler
    public void wolfPowers(PlayerMoveEvent event) {

        Player player = event.getPlayer();

        // Players without a tamed wolf have nothing to update
        if(!Utils.dogMap.containsKey(player.getUniqueId())) {
            return;
        }

        // The range test below is per axis, a cube rather than a sphere: with wolfDistance 10, a
        // wolf 8 blocks off on both X and Z is about 11.3 blocks away yet still counts as in
        // range.
        Location playerLocation = player.getLocation();
        Location wolfLocation = Utils.dogMap.get(player.getUniqueId()).getLocation();
        Wolf wolf = Utils.dogMap.get(player.getUniqueId());

        /*
         * Grants player and wolf powers when they're in the distance
         * required.
         */
        if(Math.abs(wolfLocation.getX() - playerLocation.getX()) <= DoggyPlus.wolfDistance
                && Math.abs(wolfLocation.getY() - playerLocation.getY()) <= DoggyPlus.wolfDistance
                && Math.abs(wolfLocation.getZ() - playerLocation.getZ()) <= DoggyPlus.wolfDistance) {

            if(DoggyPlus.playerSpeedBoost) {
                player.setWalkSpeed(DoggyPlus.walkSpeed);
            }
            wolf.setInvulnerable(DoggyPlus.wolfInvulnerability);

            // Duration -1 makes the effect infinite, and the out-of-range branch uses that value
            // to tell these effects apart from timed ones.
            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, -1, 4));
            player.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, -1, 2));

            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.BLUE + "Doggy powers activated!"));

            // Example: a player at 10 health sets the wolf to 20.
            wolf.setHealth(player.getHealth()*2);
            wolf.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, -1, 2));
        } else {
            /*
             * Removes player and wolf powers when they're out of the distance range
             * required.
             */

            player.setWalkSpeed(0.2f);
            // Cleared whatever the config says, so leaving range always ends invulnerability.
            wolf.setInvulnerable(false);

            PotionEffect regen = player.getPotionEffect(PotionEffectType.REGENERATION);

            // Only infinite regeneration is removed, so a timed regeneration from another source
            // survives.
            if(regen != null && regen.getDuration() == -1) {
                player.removePotionEffect(PotionEffectType.REGENERATION);
            }

            PotionEffect playerStrength = player.getPotionEffect(PotionEffectType.STRENGTH);
            PotionEffect wolfStrength = wolf.getPotionEffect(PotionEffectType.STRENGTH);

            // If either side holds infinite strength, strength is removed from both, including a
            // timed effect on the other.
            if((playerStrength != null && playerStrength.getDuration() == -1)
                    || (wolfStrength != null && wolfStrength.getDuration() == -1)) {
                player.removePotionEffect(PotionEffectType.STRENGTH);
                wolf.removePotionEffect(PotionEffectType.STRENGTH);
            }
        }
    }

}
