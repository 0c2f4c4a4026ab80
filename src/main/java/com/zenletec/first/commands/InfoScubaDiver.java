/*
 * Prints a blank line and the scuba diver job's description (price, breathing, night vision,
 * weakness and diving gear) to the calling player, and returns true. Non-player senders and any
 * label other than infoscubadiver get false.
 */
package com.zenletec.first.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoScubaDiver implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("infoscubadiver")) {
            // Only players receive the text; a console gets a refusal, and the false return also
            // brings up the usage text.
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;
            p.sendMessage("");
            p.sendMessage(ChatColor.GOLD + "Job Info:");
            p.sendMessage(ChatColor.GRAY + "Pay 15 diamonds to get the job Scuba Diver.");
            p.sendMessage(ChatColor.GRAY + "Scuba Divers can breath more underwater and has night vision,");
            p.sendMessage(ChatColor.GRAY + "but they are weaker.");
            p.sendMessage(ChatColor.GRAY + "Scuba Divers also get Bubble helmet and Diving equipment (Leather armor and Glass hat).");
            p.sendMessage(ChatColor.GREEN + "/ScubaDiver to become a Scuba Diver now!");
            return true;
        }
        return false;
    }
}
