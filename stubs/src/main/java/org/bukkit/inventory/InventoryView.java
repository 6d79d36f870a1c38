// Stand-in for Bukkit's InventoryView: an inventory as a player sees it open.
package org.bukkit.inventory;

public interface InventoryView {

    String getTitle();
}
