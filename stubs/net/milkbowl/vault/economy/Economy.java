// Stand-in for Vault's Economy and an economy plugin.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
    private final Map<Player, Double> balances = new HashMap<>();

    public double getBalance(Player player) {
        return balances.getOrDefault(player, 0.0);
    }

    /**
     * Returns nothing, unlike Vault's, which returns an EconomyResponse.
     */
    public void withdrawPlayer(Player player, double amount) {
        depositPlayer(player, -amount);
    }

    public void depositPlayer(Player player, double amount) {
        balances.merge(player, amount, Double::sum);
    }
}
