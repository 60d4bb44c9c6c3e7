/*
 * Drives the smithing GUI, recognized only by its colored title from config. Right-clicking an
 * item named like the scroll opens it. The reroll button pays the current cost and shows a new
 * reward and cost, and the claim button uses up one held item to give the slot 13 reward. Closing
 * resets the cost to base.
 */
package ush.yspar.scroll.events;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import ush.yspar.scroll.config.Config;
import ush.yspar.scroll.helpers.ItemBuilder;
import ush.yspar.scroll.helpers.MessageHelper;
import ush.yspar.scroll.helpers.PlayerUpgradeData;
import ush.yspar.scroll.inventory.SmithInventory;

public class InventoryGameClickEvent implements Listener {

    @EventHandler
    public void onInventory(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        if (event.getView().getTitle().equalsIgnoreCase(MessageHelper.colored(Config.getInstance().gui.mainGuiTitle))) {
            if (event.getCurrentItem() == null || event.getCurrentItem().getType().equals(Material.AIR)) {
                return;
            }

            Inventory inv = event.getClickedInventory();
            String currentName = event.getCurrentItem().getItemMeta().getDisplayName();

            if (inv == null) {
                event.getView().close();
                return;
            }
            // Cancelling keeps items in the GUI from being moved; when the click fell outside any
            // inventory, the view is closed instead.
            event.setCancelled(true);

            if (currentName.equalsIgnoreCase(MessageHelper.colored(Config.getInstance().gui.againRewardsName))) {
                // The charge can fail and close the inventory; the slots are then refreshed from
                // whatever data is still stored.
                PlayerUpgradeData.incrementUpgradeCost(player);
                PlayerUpgradeData.UpgradeData upgradeData = PlayerUpgradeData.getUpgradeData(player);

                ItemBuilder next = new ItemBuilder(Config.getInstance().gui.againRewardsMaterial);
                next.setName(Config.getInstance().gui.againRewardsName);

                List<String> loreList = Config.getInstance().gui.againRewardsLore;
                List<String> updatedLoreList = loreList.stream()
                        .map(line -> line.replace("{COST}", String.valueOf(upgradeData.getCost())))
                        .collect(Collectors.toList());
                next.setLore(updatedLoreList);

                inv.setItem(13, upgradeData.getReward());
                inv.setItem(15, next.toItemStack());
            } else if (inv.getItem(13) != null && currentName.equalsIgnoreCase(MessageHelper.colored(Config.getInstance().gui.getRewardsName))) {
                ItemStack item = inv.getItem(13);
                // Takes one item from the main-hand stack, which is expected to be the scroll that
                // opened the GUI.
                player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
                player.getInventory().addItem(item);
                PlayerUpgradeData.setUpgradeData(player, null);

                player.closeInventory();
                player.sendTitle("", MessageHelper.colored("&aOdebrano nagrode!"), 10, 40, 10);
            }
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {

        // After a claim the stored data is null, so this reset rolls a fresh reward at base cost.
        if (event.getView().getTitle().equalsIgnoreCase(MessageHelper.colored(Config.getInstance().gui.mainGuiTitle))) {
            Player player = (Player) event.getPlayer();
            PlayerUpgradeData.resetUpgradeCost(player);
        }

    }

    @EventHandler
    public void playerClick(PlayerInteractEvent event){
        Player player = event.getPlayer();
        ItemStack item = event.getItem();
        // Only right clicks count, and the scroll is recognized by its display name alone,
        // ignoring case.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)
                && item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName().equalsIgnoreCase(MessageHelper.colored(Config.getInstance().items.metalName))) {
            SmithInventory.openInventory(player);
        }
    }

}
