// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Map<String, Object>> values, defaults;

    public FileConfiguration(String text, InputStream defaults) { values = new Yaml().load(text); this.defaults = new Yaml().load(defaults); }
    public FileConfiguration options() { return this; }
    public int getInt(String path) { return (Integer) get(path); }
    public boolean getBoolean(String path) { return (Boolean) get(path); }
    public double getDouble(String path, double def) { return get(path) instanceof Number n ? n.doubleValue() : def; }
    public String saveToString() { return new Yaml().dumpAsMap(values); }

    public void copyDefaults(boolean copy) {
        if(copy) { defaults.forEach((section, keys) -> keys.forEach(values.computeIfAbsent(section, s -> new LinkedHashMap<>())::putIfAbsent)); }
    }

    /**
     * A missing section or key throws here, whereas Bukkit's getInt and getBoolean give 0 or
     * false.
     */
    private Object get(String path) {
        String[] keys = path.split("\\.");
        return values.get(keys[0]).get(keys[1]);
    }
}
