/*
 * Builds a one-item stack whose name and lore pass through MessageHelper's '&' colour translation.
 * The meta is fetched once and edited in place, and toItemStack writes it back and returns the
 * same stack object on every call.
 */
package ush.yspar.scroll.helpers;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(Material material) {
        item = new ItemStack(material, 1);
        meta = item.getItemMeta();
    }

    public void setName(String name) {
        meta.setDisplayName(MessageHelper.colored(name));
    }

    public void setLore(List<String> lore) {
        meta.setLore(lore.stream().map(MessageHelper::colored).collect(Collectors.toList()));
    }

    public ItemStack toItemStack() {
        item.setItemMeta(meta);
        return item;
    }
}
