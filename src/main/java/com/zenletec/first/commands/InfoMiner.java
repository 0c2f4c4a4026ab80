/*
 * Prints a blank line and text about the miner job's price, effects and gear to the calling
 * player, and returns true. Non-player senders are refused with false. The text names what Miner
 * grants: haste, more hunger, an iron Hard Hat and an enchanted pickaxe.
 */
package com.zenletec.first.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoMiner implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("infominer")) {
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;
            // The empty message separates this text from earlier chat.
            p.sendMessage("");
            p.sendMessage(ChatColor.GOLD + "Job Info:");
            p.sendMessage(ChatColor.GRAY + "Pay 15 diamonds to get the job Miner.");
            p.sendMessage(ChatColor.GRAY + "Miners can break blocks faster,");
            p.sendMessage(ChatColor.GRAY + "but they need to eat more often.");
            p.sendMessage(ChatColor.GRAY + "Miners also get a Hard Hat (Iron Helmet) and a pickaxe that can break blocks super fast.");
            p.sendMessage(ChatColor.GREEN + "/Miner to become a Miner now!");
            return true;
        }
        return false;
    }
}
