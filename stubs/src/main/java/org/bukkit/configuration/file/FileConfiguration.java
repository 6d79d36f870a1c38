// Stand-in for Bukkit's FileConfiguration: a flat YAML file, read through SnakeYAML, over the defaults from another.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(File file, URL defaults) throws IOException {
        this.values = file.exists() ? read(new FileInputStream(file)) : Map.of();
        this.defaults = read(defaults.openStream());
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? Map.of() : map;
        }
    }

    private Object get(String path) {
        // Paths are flat top-level keys here; Bukkit reads dotted paths as nested sections.
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
