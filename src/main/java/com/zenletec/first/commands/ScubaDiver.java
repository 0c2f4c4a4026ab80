/*
 * Runs a toggle command that turns a player into a scuba diver and back again. A first use is
 * allowed by the role permission, the jobs wildcard permission or operator status. It charges 15
 * diamonds, applies long-lasting water breathing, night vision and weakness, moves worn armour
 * into the inventory and fits named glass and leather gear. A second use ends the effects. Role
 * membership is a list of names held by this executor instance.
 */
package com.zenletec.first.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ScubaDiver implements CommandExecutor {
	
	
	/**
	 * Holds the name of each player currently in the role; a name is added only after a successful
	 * charge and is removed on the second use.
	 */
	public ArrayList<String> scubadiver = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only the typed label is compared, so an alias with a different label falls through to
		// the final false.
		if (label.equalsIgnoreCase("scubadiver")){
			
			if (!(sender instanceof Player)){
				sender.sendMessage("You must be a player to use this command.");
				return false;
			}

			Player p = (Player)sender;

			if ((p.hasPermission("plugindev.jobs.scubadiver")) || (p.isOp()) || (p.hasPermission("plugindev.jobs.*"))){

				if (!scubadiver.contains(p.getName())){
					// Contains with an amount counts diamonds across all stacks, so 10 in one slot
					// and 5 in another pass; nothing changes until this check succeeds.
					if (!p.getInventory().contains(Material.DIAMOND, 15)){
						p.sendMessage(ChatColor.RED + "You need 15 Diamond to pay for the Diving Equipment.");
						return false;
					}

					PlayerInventory inv = p.getInventory();
					p.sendMessage(ChatColor.BLUE + "Your now a Scuba Diver " + p.getName() + "!");
		            // Durations are in ticks: 99999999 at 20 per second is about 58 days, and
		            // amplifier 3 below gives weakness IV.
		            p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 99999999, 0));
					p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 99999999, 3));
					p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 0));
					// This one empty lore list is shared by all four pieces.
					List<String> lore = new ArrayList<String>();
					// Armour the player wore goes back into the inventory, or onto the ground where
					// there is no room.
					for (ItemStack worn : inv.getArmorContents()) {
						if (worn != null && worn.getType() != Material.AIR) {
							for (ItemStack left : inv.addItem(worn).values()) {
								p.getWorld().dropItem(p.getLocation(), left);
							}
						}
					}
					// The slots are set only after the old pieces were copied out above, so the
					// replaced armour is not lost.
					inv.setHelmet(setName(new ItemStack(Material.GLASS), ChatColor.DARK_BLUE + "Bubble Helmet", lore));
					inv.setChestplate(setName(new ItemStack(Material.LEATHER_CHESTPLATE), ChatColor.DARK_AQUA + "Diving Equipment", lore));
					inv.setLeggings(setName(new ItemStack(Material.LEATHER_LEGGINGS), ChatColor.DARK_AQUA + "Diving Equipment", lore));
					inv.setBoots(setName(new ItemStack(Material.LEATHER_BOOTS), ChatColor.DARK_AQUA + "Diving Equipment", lore));
					// Removes 15 diamonds from whichever stacks hold them, which the earlier check
					// guarantees exist.
					p.getInventory().removeItem(new ItemStack(Material.DIAMOND, 15));
					p.updateInventory();
	            	scubadiver.add(p.getName());
					return true;
				}

				p.sendMessage(ChatColor.RED + "You are no longer a Scuba Diver " + p.getName() + "!");
				// With force set, each zero-duration effect replaces the long one of the same
				// type, ending it; the equipment and diamonds stay as they are.
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 0, 2), true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 0, 4), true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 0, 1), true);
				scubadiver.remove(p.getName());
				return true;
			}
			p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
			return false;

				
				}
				
		return false;
	}
	
	/**
	 * Changes the given stack's meta in place and returns the same stack, so calls can nest inside
	 * the armour setters; a null name or lore leaves that part as it was.
	 */
	private ItemStack setName(ItemStack is, String name, List<String> lore) {    
	    ItemMeta im = is.getItemMeta();
	    if(name!=null)
	    im.setDisplayName(name);
	    if(lore!=null)
	    im.setLore(lore);
	    is.setItemMeta(im);
	    return is;
	}

}
