/*
 * Sends the calling player a general jobs summary, followed by the menu command and the four info
 * commands. Consoles and other non-player senders are refused with false. No permission is checked
 * here, unlike the job commands and the menu command.
 */
package com.zenletec.first.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoJobs implements CommandExecutor {

    public boolean onCommand(CommandSender cs, Command cd, String label, String[] args) {
        if (label.equalsIgnoreCase("infojobs")) {
            if (!(cs instanceof Player)) {
                cs.sendMessage("You must be a player to use this command.");
                return false;
            }
            Player p = (Player) cs;
            p.sendMessage("");
            p.sendMessage(ChatColor.GOLD + "Jobs Info:");
            p.sendMessage(ChatColor.GRAY + "Pay 15 diamonds to get a job.");
            p.sendMessage(ChatColor.GRAY + "Each job has some good things, and side effects.");
            // This is text only; the player still types these commands or picks them from the menu
            // that JobTraits opens.
            p.sendMessage(ChatColor.DARK_BLUE + "/JobsGUI to open a GUI with all the commands in this plugin.");
            p.sendMessage(ChatColor.AQUA + "/InfoAstronaut to learn about the Astronaut.");
            p.sendMessage(ChatColor.AQUA + "/InfoSoldier to learn about the Soldier.");
            p.sendMessage(ChatColor.AQUA + "/InfoMiner to learn about the Miner.");
            p.sendMessage(ChatColor.AQUA + "/InfoScubaDiver to learn about the Scuba Diver.");
            p.sendMessage(ChatColor.GREEN + "Plugin made by plugindev :)");
            return true;
        }
        return false;
    }
}
