/*
 * Bukkit entry point: on enable it stores the instance in a static field, loads the item store and
 * the JSON config, registers the GUI listener, binds the scroll command and sets up the economy
 * hook. The config is read and then written back to the same config.json path.
 */
package ush.yspar.scroll;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

import ush.yspar.scroll.commands.ScrollCommand;
import ush.yspar.scroll.config.Config;
import ush.yspar.scroll.config.ItemsConfig;
import ush.yspar.scroll.events.InventoryGameClickEvent;
import ush.yspar.scroll.helpers.EconomyHelper;

public class ScrollPlugin extends JavaPlugin {

    private static ScrollPlugin plugin;

    @Override
    public void onEnable() {
        plugin = this;

        registerConfig();
        registerEvent();

        getCommand("scroll").setExecutor(new ScrollCommand());
        EconomyHelper.setupEconomy();
    }

    private void registerConfig() {
        ItemsConfig.getInstance();
        Config.init(new File("./plugins/" + getName()));
        Config.load("./plugins/" + getName() + "/config.json");
        Config.getInstance().toFile("./plugins/" + getName() + "/config.json");
    }

    private void registerEvent(){
        getServer().getPluginManager().registerEvents(new InventoryGameClickEvent(), this);
    }
}
