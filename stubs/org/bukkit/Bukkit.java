// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static ServicesManager getServicesManager() {
        return server.servicesManager;
    }

    /**
     * Ignores owner; Bukkit records it as holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
