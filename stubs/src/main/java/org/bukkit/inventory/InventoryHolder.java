// Stand-in for Bukkit's InventoryHolder: the owner type that createInventory takes.
package org.bukkit.inventory;

public interface InventoryHolder {
}
