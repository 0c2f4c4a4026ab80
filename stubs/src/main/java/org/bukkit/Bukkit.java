// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import com.zenletec.stubs.StandInInventory;

/**
 * Static access to the running server.
 */
public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server running) {
        server = running;
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new StandInInventory(title, size);
    }
}
