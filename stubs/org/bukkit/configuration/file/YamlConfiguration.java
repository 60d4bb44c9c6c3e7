// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Map<String, Object>> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Map<String, Object>> map = new Yaml().load(Files.readString(file.toPath()));
            if (map != null) {
                config.values.putAll(map);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }

    public void set(String path, Object value) {
        // Only ItemStack values work here, kept in serialized form, whereas Bukkit's set takes any
        // object.
        values.put(path, ((ItemStack) value).serialize());
    }

    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public ItemStack getItemStack(String path) {
        // A missing path throws here; Bukkit returns null.
        return ItemStack.deserialize(values.get(path));
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
