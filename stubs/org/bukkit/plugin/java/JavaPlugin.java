// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public Map<String, Object> description;
    private final Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    public String getName() {
        return (String) description.get("name");
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        // Throws when plugin.yml declares no commands; Bukkit returns null.
        return ((Map<?, ?>) description.get("commands")).containsKey(name)
                ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }
}
