/*
 * Keeps per-player reroll state in memory: a current cost and a rolled reward item, created on
 * first lookup. Each paid reroll charges the current cost through the economy helper and doubles
 * it, starting from 100.
 */
package ush.yspar.scroll.helpers;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ush.yspar.scroll.config.ItemsConfig;

public class PlayerUpgradeData {

    /**
     * Keyed by Player objects; an entry can hold null after a claim, and getUpgradeData treats
     * that as absent.
     */
    private static final Map<Player, UpgradeData> playerDataMap = new HashMap<>();
    private static final int BASE_COST = 100;
    private static final double COST_MULTIPLIER = 2.0;

    public static UpgradeData getUpgradeData(Player player) {
        UpgradeData data = playerDataMap.get(player);
        if (data == null) {
            data = new UpgradeData(BASE_COST, generateRandomReward());
            playerDataMap.put(player, data);
        }
        return data;
    }

    public static void setUpgradeData(Player player, UpgradeData upgradeData) {
        playerDataMap.put(player, upgradeData);
    }

    public static boolean incrementUpgradeCost(Player player) {
        UpgradeData data = getUpgradeData(player);
        int oldCost = data.getCost();
        // Doubling goes 100, 200, 400, 800; the double-to-int cast saturates at Integer.MAX_VALUE.
        int newCost = (int) (oldCost * COST_MULTIPLIER);

        // The balance is checked against the old cost, which is also the amount charged; the
        // doubled cost applies only to the next reroll. On failure the GUI closes, which triggers
        // the close handler's reset.
        if(EconomyHelper.haveMoney(player) >= oldCost){
            EconomyHelper.removeMoney(player, oldCost);
            ItemStack newReward = generateRandomReward();

            setUpgradeData(player, new UpgradeData(newCost, newReward));
            return true;
        }
        player.closeInventory();
        player.sendTitle("", MessageHelper.colored("&cNie masz tyle pieniędzy!"), 10, 30, 10);

        return false;
    }

    public static void resetUpgradeCost(Player player) {
        setUpgradeData(player, new UpgradeData(BASE_COST, getUpgradeData(player).getReward()));
    }

    private static ItemStack generateRandomReward() {
        String randomItemKey = ItemsConfig.getInstance().getRandomItemKey();
        // Null when items.yml has no keys, so a reward and slot 13 can be empty.
        return randomItemKey == null ? null : ItemsConfig.getInstance().getItem(randomItemKey);
    }

    public static class UpgradeData {
        private final int cost;
        private final ItemStack reward;

        public UpgradeData(int cost, ItemStack reward) {
            this.cost = cost;
            this.reward = reward;
        }

        public int getCost() {
            return cost;
        }

        public ItemStack getReward() {
            return reward;
        }
    }




}
