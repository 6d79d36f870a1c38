// Stand-in for Bukkit's Inventory: numbered slots of items.
package org.bukkit.inventory;

public interface Inventory {

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
