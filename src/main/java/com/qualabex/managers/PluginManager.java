package com.qualabex.managers;

import com.qualabex.utils.Utils;

/**
 *  Class: PluginManager
 *
 *  Clears the wolf record on each enable.
 * */
public class PluginManager {

    private static final PluginManager instance = new PluginManager();

    public static PluginManager getInstance() {
        return instance;
    }

    public void initialize() {
        Utils.dogMap.clear();
    }
}
