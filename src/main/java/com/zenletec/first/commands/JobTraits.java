/*
 * Opens an 18-slot menu titled "Jobs GUI:" for a permitted player, filled with named icons for the
 * job, info and close actions. A fresh inventory with no holder is built on every call and is not
 * stored anywhere. InventoryEvents recognises the menu by its title and maps clicks back to
 * commands by material and slot. The icon materials and slot numbers chosen here must therefore
 * match the ones tested there.
 */
package com.zenletec.first.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JobTraits implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("jobsgui")) {
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;

            // As with the job commands, op or the wildcard node also grants access.
            if (!p.hasPermission("plugindev.jobs.gui") && !p.isOp() && !p.hasPermission("plugindev.jobs.*")) {
                p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
                return false;
            }

            // 9 * 2 gives two rows of nine, slots 0 to 17. The colour prefix comes before the
            // marker text that InventoryEvents searches for.
            Inventory inv = Bukkit.createInventory(null, 9 * 2, ChatColor.DARK_BLUE + "Jobs GUI:");
            ItemStack astronautIcon = setName(new ItemStack(Material.DIAMOND_BOOTS), ChatColor.GOLD + "/Astronaut", null);
            ItemStack soldierIcon = setName(new ItemStack(Material.DIAMOND_SWORD), ChatColor.GOLD + "/Soldier", null);
            ItemStack minerIcon = setName(new ItemStack(Material.DIAMOND_PICKAXE), ChatColor.GOLD + "/Miner", null);
            ItemStack scubaDiverIcon = setName(new ItemStack(Material.GLASS), ChatColor.GOLD + "/ScubaDiver", null);
            // All four info icons share the paper material, so only their slot tells them apart in
            // the click handler.
            ItemStack infoAstronautIcon = setName(new ItemStack(Material.PAPER), ChatColor.GREEN + "/InfoAstronaut", null);
            ItemStack infoSoldierIcon = setName(new ItemStack(Material.PAPER), ChatColor.GREEN + "/InfoSoldier", null);
            ItemStack infoMinerIcon = setName(new ItemStack(Material.PAPER), ChatColor.GREEN + "/InfoMiner", null);
            ItemStack infoScubaDiverIcon = setName(new ItemStack(Material.PAPER), ChatColor.GREEN + "/InfoScubaDiver", null);
            ItemStack infoJobsIcon = setName(new ItemStack(Material.BOOK), ChatColor.DARK_GREEN + "/InfoJobs", null);

            ItemStack closeIcon = setName(new ItemStack(Material.BARRIER), ChatColor.DARK_PURPLE + "Close Jobs GUI", null);

            // Job icons sit at 1, 3, 5 and 7 in the top row. Each info paper sits nine slots
            // lower, directly below its job (1 to 10, 3 to 12, 5 to 14, 7 to 16). The book takes 9
            // and the close barrier takes 17.
            inv.setItem(1, astronautIcon);
            inv.setItem(3, soldierIcon);
            inv.setItem(5, minerIcon);
            inv.setItem(7, scubaDiverIcon);
            inv.setItem(9, infoJobsIcon);
            inv.setItem(10, infoAstronautIcon);
            inv.setItem(12, infoSoldierIcon);
            inv.setItem(14, infoMinerIcon);
            inv.setItem(16, infoScubaDiverIcon);
            inv.setItem(17, closeIcon);

            p.openInventory(inv);
            return true;
        }
        return false;
    }

    /**
     * A null lore leaves any existing lore unchanged, so these icons get only a display name.
     */
    private ItemStack setName(ItemStack is, String name, List<String> lore) {
        ItemMeta im = is.getItemMeta();
        if (name != null) {
            im.setDisplayName(name);
        }
        if (lore != null) {
            im.setLore(lore);
        }
        is.setItemMeta(im);
        return is;
    }
}
