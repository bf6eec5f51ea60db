package com.qualabex;

import com.qualabex.listeners.PlayerListener;
import com.qualabex.managers.PluginManager;

import org.bukkit.plugin.java.JavaPlugin;

/**
 *  Class: DoggyPlus
 *
 *  This is the main class which extends off Bukkit's JavaPlugin.
 *  Also sets several variables that are used across classes.
 * */
public class DoggyPlus extends JavaPlugin {

    /**
     * These values are read once here and then on every player move, so config edits take effect
     * only when the plugin is enabled again.
     */
    public static int wolfDistance;
    public static boolean playerSpeedBoost;
    public static boolean wolfInvulnerability;

    public static boolean canTameWolves;
    public static float walkSpeed;

    // Plugin start up logic
    @Override
    public void onEnable() {
        // saveDefaultConfig writes the bundled config only when none exists. copyDefaults plus
        // saveConfig then add any missing default keys to an existing file.
        saveDefaultConfig();
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();

        wolfDistance = this.getConfig().getInt("features.wolf_distance");
        playerSpeedBoost = this.getConfig().getBoolean("features.player_speed_boost");
        wolfInvulnerability = this.getConfig().getBoolean("features.wolf_invulnerability");
        canTameWolves = this.getConfig().getBoolean("features.can_tame_wolves");
        // Falls back to 0.2, the vanilla walk speed.
        walkSpeed = (float) this.getConfig().getDouble("features.walk_speed", 0.2);

        PluginManager.getInstance().initialize();
        this.getServer().getPluginManager().registerEvents(new PlayerListener(), this);

        this.getLogger().info("DoggyPlus has been enabled!");
    }

    // Plugin shut down logic
    @Override
    public void onDisable() {
        this.getLogger().info("DoggyPlus has been disabled!");
    }

}
