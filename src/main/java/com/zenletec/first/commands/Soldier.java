/*
 * Runs a toggle command for a soldier role, in the same shape as the diver command. A player with
 * the role permission, the jobs wildcard permission or operator status pays 15 diamonds. In return
 * they get strength II, resistance II and mining fatigue, iron and leather armour, and a Sharpness
 * III diamond sword. A second use ends the effects. The charge-and-equip steps sit in a loop over
 * online players whose body returns during its first pass. Role membership is a list of names
 * owned by this executor instance.
 */
package com.zenletec.first.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Soldier implements CommandExecutor {
	
	
	/**
	 * Holds the name of each player in the role; the command adds to and removes from it as a
	 * toggle.
	 */
	public ArrayList<String> soldier = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only the typed label is compared, so an alias with another label reaches the final
		// false.
		if (label.equalsIgnoreCase("soldier")){
			
			if (!(sender instanceof Player)){
				sender.sendMessage("You must be a player to use this command.");
				return false;
			}

			Player p = (Player)sender;

			if ((p.hasPermission("plugindev.jobs.soldier")) || (p.isOp()) || (p.hasPermission("plugindev.jobs.*"))){

				if (!soldier.contains(p.getName())){
					// The loop variable is never read, and every path through the body returns.
					for (Player all : Bukkit.getServer().getOnlinePlayers()) {
							// Counts diamonds across all stacks; 15 split over several slots is
							// enough.
							if (!p.getInventory().contains(Material.DIAMOND, 15)){
								p.sendMessage(ChatColor.RED + "You need 15 Diamond to pay for the Weaponry and Body Armor.");
								return false;
							}
				
							PlayerInventory inv = p.getInventory();
							p.sendMessage(ChatColor.BLUE + "Your now a Soldier " + p.getName() + "!");
				            // Durations are ticks, about 58 days here; amplifier 1 means level II
				            // and 0 means level I.
				            p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999999, 1));
				            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 99999999, 0));
				            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999999, 1));
				            
				            
				            
				            
				            
				            
				            

							
				            // Iron chest and legs with a leather helmet and boots.
				            ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
				            ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
				            ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
				            ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
				            
				            // Armour the player wore goes back into the inventory, or onto the
				            // ground where there is no room.
				            for (ItemStack worn : inv.getArmorContents()) {
				            	if (worn != null && worn.getType() != Material.AIR) {
				            		for (ItemStack left : inv.addItem(worn).values()) {
				            			p.getWorld().dropItem(p.getLocation(), left);
				            		}
				            	}
				            }
				            // The slots are filled only after the old armour was copied out, so
				            // nothing worn is overwritten.
				            inv.setHelmet(helmet);
				            inv.setChestplate(chestplate);
				            inv.setLeggings(leggings);
				            inv.setBoots(boots);
				            ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
				            // AddEnchantment accepts Sharpness 3 on a sword; a level or item
				            // outside its rules would need the unsafe variant.
				            sword.addEnchantment(Enchantment.DAMAGE_ALL, 3);
				            // Unlike the armour, the sword goes into general inventory space
				            // rather than a fixed slot, or onto the ground where there is no room.
				            for (ItemStack left : inv.addItem(sword).values()) {
				            	p.getWorld().dropItem(p.getLocation(), left);
				            }
				            
	
							// The diamonds come off after the gear is handed over and are taken
							// from whichever stacks hold them.
							p.getInventory().removeItem(new ItemStack(Material.DIAMOND, 15));
							p.updateInventory();
			            	soldier.add(p.getName());
			            	// equip and charge only once, however many players are online
			            	return true;
					}
					// Reached only when the loop over online players makes no pass, refusing the
					// command without a message.
					return false;
				}

				p.sendMessage(ChatColor.RED + "You are no longer a Soldier " + p.getName() + "!");
				// Forced zero-duration effects replace the long ones of the same type and so end
				// them.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 0, 2), true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 0, 1), true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 0, 2), true);
				// Only the effects and the name entry are undone; the armour, sword and spent
				// diamonds are left unchanged.
				soldier.remove(p.getName());
				return true;
			}
			p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
			return false;

				
				}
				
		return false;
	}
}
