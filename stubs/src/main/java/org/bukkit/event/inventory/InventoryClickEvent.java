// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click on a slot while a menu is open, either in the menu or in the player's own inventory
 * below it. A cancelled click leaves the item where it is.
 */
public class InventoryClickEvent {

    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final int slot;
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clickedInventory, int slot, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.currentItem = currentItem;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    /**
     * The open menu, whichever part was clicked.
     */
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * The menu or the player's inventory, whichever holds the clicked slot.
     */
    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    /**
     * The slot within the clicked inventory.
     */
    public int getSlot() {
        return slot;
    }

    /**
     * The item in the clicked slot, or null for an empty one.
     */
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
