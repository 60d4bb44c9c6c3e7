// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public record InventoryView(Player getPlayer, Inventory getTopInventory) {
    public String getTitle() {
        return getTopInventory.title;
    }

    public void close() {
        getPlayer.closeInventory();
    }
}
