// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        // Returns the live meta, not a copy as Bukkit does.
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public boolean hasItemMeta() {
        // Only a display name counts here; Bukkit also counts lore or any other meta.
        return !meta.getDisplayName().isEmpty();
    }

    public Map<String, Object> serialize() {
        return Map.of("type", type.name(), "amount", amount, "name", meta.getDisplayName(), "lore", meta.getLore());
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> map) {
        ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        item.meta.setDisplayName((String) map.get("name"));
        item.meta.setLore((List<String>) map.get("lore"));
        return item;
    }

    @Override
    public String toString() {
        return type + " x" + amount + " '" + meta.getDisplayName() + "' " + meta.getLore();
    }
}
