// Stand-in for the Minecraft server: runs the plugin for one player who types on stdin.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import net.milkbowl.vault.economy.Economy;

public class Server {
    final ServicesManager servicesManager = new ServicesManager();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;
    public final Economy economy = new Economy();
    public final Player player = new Player();

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        servicesManager.register(Economy.class, economy);
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.description = description;
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit has no such method: it runs one typed line as a scripted action or a plugin command,
     * prints the resulting state, and returns false only for an unknown or refused command. An
     * uncancelled click moves the item from the slot into the player's inventory.
     */
    public boolean handle(String line) {
        String[] words = line.trim().split(" +");
        var view = player.getOpenInventory();
        boolean result = true;
        switch (words[0]) {
            case "hold" -> player.getInventory().setItem(0, new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
            case "money" -> economy.depositPlayer(player, Double.parseDouble(words[1]));
            case "rightclick" -> pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getItemInHand()));
            case "close" -> player.closeInventory();
            case "click" -> {
                int slot = Integer.parseInt(words[1]);
                if (view != null) {
                    var event = new InventoryClickEvent(view, slot);
                    pluginManager.callEvent(event);
                    if (!event.cancelled) {
                        player.getInventory().addItem(event.getCurrentItem());
                        view.getTopInventory().setItem(slot, null);
                    }
                }
            }
            default -> {
                Command command = plugin.getCommand(words[0].replace("/", ""));
                result = command != null && command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        view = player.getOpenInventory();
        System.out.println("balance " + economy.getBalance(player) + " | inventory " + player.getInventory()
                + " | open " + (view == null ? "none" : view.getTitle() + " " + view.getTopInventory()));
        return result;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(new Server()::handle);
    }
}
