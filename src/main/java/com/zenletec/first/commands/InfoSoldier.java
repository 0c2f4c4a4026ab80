/*
 * Prints a blank line and the soldier job's description (price, more damage and resistance, slower
 * block breaking, and body armour) to the calling player, and returns true. Non-player senders and
 * other labels get false.
 */
package com.zenletec.first.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoSoldier implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("infosoldier")) {
            // The sender must be a player because the text is sent through the Player cast below.
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;
            p.sendMessage("");
            p.sendMessage(ChatColor.GOLD + "Job Info:");
            p.sendMessage(ChatColor.GRAY + "Pay 15 diamonds to get the job Soldier.");
            p.sendMessage(ChatColor.GRAY + "Soldiers have increased damage and resistance,");
            p.sendMessage(ChatColor.GRAY + "but they break blocks slower.");
            p.sendMessage(ChatColor.GRAY + "Soldiers also get Body armor (Leather helmet and boots, Iron chestplate and leggings.");
            p.sendMessage(ChatColor.GREEN + "/Soldier to become a Soldier now!");
            return true;
        }
        return false;
    }
}
