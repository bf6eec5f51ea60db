// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.concurrent.Callable;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getName());
    private Server server;
    private Path configFile;
    private FileConfiguration config;

    public void init(Server server, Path dataFolder) { this.server = server; configFile = dataFolder.resolve("config.yml"); }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public void saveConfig() { io(() -> Files.writeString(configFile, getConfig().saveToString())); }

    public void saveDefaultConfig() { if(Files.notExists(configFile)) { io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(configFile.getParent()).resolve("config.yml"))); } }

    public FileConfiguration getConfig() {
        // A missing config file throws IllegalStateException here, whereas Bukkit loads an empty
        // configuration and logs the error.
        if(config == null) { config = new FileConfiguration(io(() -> Files.readString(configFile)), getClass().getResourceAsStream("/config.yml")); }
        return config;
    }

    private static <T> T io(Callable<T> call) {
        try { return call.call(); } catch(Exception e) { throw new IllegalStateException(e); }
    }
}
