/*
 * Turns clicks in the jobs menu that JobTraits opens into commands run as the clicking player. The
 * handler returns early for non-player clickers, for inventories whose title lacks "Jobs GUI:",
 * for clicks outside the top menu and for a null current item. It then matches the clicked item's
 * material. A matched icon runs its command, cancels the click so the icon cannot be taken, and
 * closes the menu. The four paper icons share one material, so their slot picks the command.
 */
package com.zenletec.first;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryEvents implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (!(e.getWhoClicked() instanceof Player)) return;
        Inventory inv = e.getInventory();
        // contains is needed rather than equals because the menu title begins with a colour code
        // before "Jobs GUI:".
        if (!inv.getTitle().contains("Jobs GUI:")) return;
        // Clicks in the player's own inventory below the menu are not menu clicks.
        if (!inv.equals(e.getClickedInventory())) return;
        Player p = (Player) e.getWhoClicked();
        ItemStack clicked = e.getCurrentItem();
        if (clicked == null) return;

        // performCommand goes through the matching executor, so that executor's permission and
        // diamond checks still apply to menu clicks.
        if (clicked.getType() == Material.DIAMOND_BOOTS) {
            p.performCommand("astronaut");
            e.setCancelled(true);
            p.closeInventory();
        }
        if (clicked.getType() == Material.DIAMOND_SWORD) {
            p.performCommand("soldier");
            e.setCancelled(true);
            p.closeInventory();
        }
        if (clicked.getType() == Material.DIAMOND_PICKAXE) {
            p.performCommand("miner");
            e.setCancelled(true);
            p.closeInventory();
        }
        if (clicked.getType() == Material.GLASS) {
            p.performCommand("scubadiver");
            e.setCancelled(true);
            p.closeInventory();
        }
        // The close icon runs no command; it only cancels the click and closes the menu.
        if (clicked.getType() == Material.BARRIER) {
            e.setCancelled(true);
            p.closeInventory();
        }
        if (clicked.getType() == Material.BOOK) {
            p.performCommand("infojobs");
            e.setCancelled(true);
            p.closeInventory();
        }
        // Slots 10, 12, 14 and 16 are where JobTraits puts the info papers. A paper in any other
        // slot runs nothing but is still cancelled and closes the menu.
        if (clicked.getType() == Material.PAPER) {
            if (e.getSlot() == 10) {
                p.performCommand("infoastronaut");
            }
            if (e.getSlot() == 12) {
                p.performCommand("infosoldier");
            }
            if (e.getSlot() == 14) {
                p.performCommand("infominer");
            }
            if (e.getSlot() == 16) {
                p.performCommand("infoscubadiver");
            }
            e.setCancelled(true);
            p.closeInventory();
        }
    }
}
