// Stand-in for Bukkit's Bukkit: the static door to the stand-in server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import stubserver.StandInServer;

public final class Bukkit {

    private static StandInServer server;

    public static void setServer(StandInServer server) {
        Bukkit.server = server;
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped here; Bukkit keeps it as the inventory's holder.
        return server.createInventory(size, title);
    }
}
