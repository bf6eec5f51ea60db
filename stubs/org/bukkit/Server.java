// Stand-in for the server API.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Wolf> wolves = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Unlike Bukkit, whose getPlayer gives null for a name not online, this stub creates and keeps
     * a new Player for any name.
     */
    public Player getPlayer(String name) { return players.computeIfAbsent(name, n -> new Player()); }

    public String play(String action) throws Exception {
        Scanner in = new Scanner(action);
        String verb = in.next(), name = in.next();
        Player player = getPlayer(name);
        if(verb.equals("join")) {
            player.setHealth(in.nextDouble());
            pluginManager.callEvent(new PlayerJoinEvent(player));
            return name + " joined";
        }
        Location location = new Location(in.nextDouble(), in.nextDouble(), in.nextDouble());
        if(verb.equals("move")) {
            player.teleport(location);
            pluginManager.callEvent(new PlayerMoveEvent(player));
            return name + ": " + player + "; wolf: " + wolves.get(name);
        }
        Wolf wolf = new Wolf();
        wolf.teleport(location);
        EntityTameEvent event = new EntityTameEvent(wolf, player, new java.util.concurrent.atomic.AtomicBoolean());
        pluginManager.callEvent(event);
        if(event.isCancelled()) { return name + " may not tame a wolf"; }
        wolves.put(name, wolf);
        return name + " tamed a wolf";
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, Path.of("plugins", description.get("name")));
        plugin.onEnable();
        for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
            System.out.println(server.play(in.nextLine()));
        }
        plugin.onDisable();
    }
}
