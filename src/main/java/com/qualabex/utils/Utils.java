package com.qualabex.utils;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Wolf;

/**
 *  Class: Utils
 *
 *  A utility class where variables used throughout
 *  the plugin are located
 * */
public class Utils {

    // UUID: Map of the player's UUID and the corresponding wolf entity
    public static final HashMap<UUID, Wolf> dogMap = new HashMap<>();
}
