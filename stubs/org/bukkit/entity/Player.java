// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final Inventory inventory = new Inventory(36, "");
    private InventoryView view;

    public void sendMessage(String message) {
        System.out.println("[chat] " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println("[title] " + title + subtitle);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Always slot 0, not Bukkit's selected hotbar slot.
     */
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    public void openInventory(Inventory top) {
        view = new InventoryView(this, top);
    }

    /**
     * Null when nothing is open; Bukkit returns the player's own inventory view.
     */
    public InventoryView getOpenInventory() {
        return view;
    }

    public void closeInventory() {
        if (view != null) {
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(view));
            view = null;
        }
    }
}
