/*
 * Wraps a Vault Economy that setupEconomy looks up once from Bukkit's services manager; haveMoney
 * returns the balance and removeMoney withdraws, and both need setupEconomy to have run first.
 */
package ush.yspar.scroll.helpers;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import net.milkbowl.vault.economy.Economy;

public class EconomyHelper {

    private static Economy economy;

    public static void setupEconomy() {
        economy = Bukkit.getServicesManager().load(Economy.class);
    }

    public static double haveMoney(Player player) {
        return economy.getBalance(player);
    }

    public static void removeMoney(Player player, double amount) {
        economy.withdrawPlayer(player, amount);
    }
}
