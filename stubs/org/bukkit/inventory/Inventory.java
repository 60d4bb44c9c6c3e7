// Stand-in for Bukkit's Inventory: slot 0 is the hand; amount 0 is empty.
package org.bukkit.inventory;

import java.util.stream.IntStream;

public class Inventory {
    private final ItemStack[] slots;
    final String title;

    public Inventory(int size, String title) {
        slots = new ItemStack[size];
        this.title = title;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /**
     * Never merges stacks and drops the item when full; Bukkit stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null || slots[i].getAmount() == 0) {
                slots[i] = item;
                return;
            }
        }
    }

    public ItemStack getItemInMainHand() {
        return slots[0];
    }

    @Override
    public String toString() {
        return IntStream.range(0, slots.length).filter(i -> slots[i] != null && slots[i].getAmount() > 0)
                .mapToObj(i -> i + ": " + slots[i]).toList().toString();
    }
}
