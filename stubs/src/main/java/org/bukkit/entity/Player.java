// Stand-in for Bukkit's Player: a player who can be moved and shown a menu.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends HumanEntity, CommandSender {

    boolean teleport(Location location);

    InventoryView openInventory(Inventory inventory);
}
