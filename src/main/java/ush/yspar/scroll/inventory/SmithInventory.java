/*
 * Builds and opens the 27-slot smithing GUI from config and the player's upgrade data, and builds
 * the scroll item that opens it. Slot 11 is the claim button, 13 the current reward, 15 the reroll
 * button showing its cost, and 22 an info item; the click handler relies on these slots and names.
 */
package ush.yspar.scroll.inventory;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import ush.yspar.scroll.config.Config;
import ush.yspar.scroll.helpers.ItemBuilder;
import ush.yspar.scroll.helpers.MessageHelper;
import ush.yspar.scroll.helpers.PlayerUpgradeData;

public class SmithInventory {


    public static void openInventory(Player player) {
        // The title must match what the click and close handlers compare against, so all three
        // color the same config string.
        Inventory inv = Bukkit.createInventory(null, 27, MessageHelper.colored(Config.getInstance().gui.mainGuiTitle));
        // Reading the data here creates it on first open, rolling a reward at base cost; a null
        // reward leaves slot 13 empty.
        PlayerUpgradeData.UpgradeData upgradeData = PlayerUpgradeData.getUpgradeData(player);


        inv.setItem(13, upgradeData.getReward());

        ItemBuilder get = new ItemBuilder(Config.getInstance().gui.getRewardsMaterial);
        get.setName(Config.getInstance().gui.getRewardsName);
        get.setLore(Config.getInstance().gui.getRewardsLore);

        ItemBuilder info = new ItemBuilder(Config.getInstance().gui.yourRewardsMaterial);
        info.setName(Config.getInstance().gui.yourRewardsName);
        info.setLore(Config.getInstance().gui.yourRewardsLore);

        ItemBuilder next = new ItemBuilder(Config.getInstance().gui.againRewardsMaterial);
        next.setName(Config.getInstance().gui.againRewardsName);

        List<String> loreList = Config.getInstance().gui.againRewardsLore;
        List<String> updatedLoreList = loreList.stream()
                .map(line -> line.replace("{COST}", String.valueOf(upgradeData.getCost())))
                .collect(Collectors.toList());
        next.setLore(updatedLoreList);

        inv.setItem(11, get.toItemStack());
        inv.setItem(15, next.toItemStack());
        inv.setItem(22, info.toItemStack());

        player.openInventory(inv);
    }

    /**
     * The interact handler checks this display name against the current config, so changing
     * metalName stops older scrolls from opening the GUI.
     */
    public static ItemBuilder getScroll() {
        ItemBuilder item = new ItemBuilder(Config.getInstance().items.metalMaterial);
        item.setName(Config.getInstance().items.metalName);
        item.setLore(Config.getInstance().items.metalLore);
        return item;
    }

}
