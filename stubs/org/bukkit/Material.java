// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, PAPER, DIAMOND, EMERALD, GOLD_INGOT, BOOK;

    public boolean isAir() {
        return this == AIR;
    }
}
