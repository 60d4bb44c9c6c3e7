// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;

public record InventoryCloseEvent(InventoryView getView) {
    public Player getPlayer() {
        return getView.getPlayer();
    }
}
