/*
 * Prints a blank line and then text about the astronaut job's price, effects and gear to the
 * calling player. Non-player senders get a refusal and false, and any label other than
 * infoastronaut also returns false.
 */
package com.zenletec.first.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoAstronaut implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("infoastronaut")) {
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;
            // The empty message leaves a gap above this text in chat.
            p.sendMessage("");
            p.sendMessage(ChatColor.GOLD + "Job Info:");
            p.sendMessage(ChatColor.GRAY + "Pay 15 diamonds to get the job Astronaut.");
            p.sendMessage(ChatColor.GRAY + "Astronauts can jump higher but move slower.");
            p.sendMessage(ChatColor.GRAY + "Astronauts get a Space suit (Iron Armor, feather falling boots and a Glass hat).");
            p.sendMessage(ChatColor.GREEN + "/Astronaut to become an Astronaut now!");
            return true;
        }
        return false;
    }
}
