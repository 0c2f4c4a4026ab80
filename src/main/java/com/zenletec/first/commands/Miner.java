/*
 * Toggles the miner job for the calling player and keeps a name list in memory. To join, the
 * player needs the miner node, the wildcard node or op, plus at least 15 diamonds. Joining grants
 * haste and hunger effects, swaps any worn helmet into the inventory for a named iron one, adds an
 * enchanted diamond pickaxe, then takes 15 diamonds. Calling again sends a leaving message,
 * overrides both effects and drops the name.
 */
package com.zenletec.first.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Miner implements CommandExecutor {
	
	/**
	 * Names of current miners, held only by this executor instance, so the list resets whenever
	 * the plugin is enabled again.
	 */
	public ArrayList<String> miner = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("miner")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player to use this command.");
				return false;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("plugindev.jobs.miner") && !p.isOp() && !p.hasPermission("plugindev.jobs.*")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
				return false;
			}
			// Membership picks the branch: players not in the list join, and players in the list
			// leave.
			if (!miner.contains(p.getName())) {
			if (!p.getInventory().contains(Material.DIAMOND, 15)) {
				p.sendMessage(ChatColor.RED + "You need 15 Diamond to pay for the Work Equipment.");
				return false;
			}

			PlayerInventory inv = p.getInventory();
			p.sendMessage(ChatColor.BLUE + "Your now a Miner " + p.getName() + "!");
			// Amplifier 3 gives haste level IV and amplifier 2 gives hunger level III, each
			// lasting 99999999 ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 99999999, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 99999999, 2));
			List<String> lore = new ArrayList<String>();
			// A helmet the player wore goes back into the inventory, or onto the ground where
			// there is no room.
			ItemStack worn = inv.getHelmet();
			if (worn != null && worn.getType() != Material.AIR) {
				for (ItemStack left : inv.addItem(worn).values()) {
					p.getWorld().dropItem(p.getLocation(), left);
				}
			}
			inv.setHelmet(setName(new ItemStack(Material.IRON_HELMET), ChatColor.RED + "Hard Hat", lore));
			ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			// addEnchantment checks the level against the enchantment's allowed range, while
			// addUnsafeEnchantment skips that check and accepts a level such as 999999.
			pickaxe.addEnchantment(Enchantment.DIG_SPEED, 3);
			pickaxe.addUnsafeEnchantment(Enchantment.DURABILITY, 999999);
			// addItem returns the stacks that did not fit, so with a full inventory the pickaxe is
			// dropped at the player's feet instead of being lost.
			for (ItemStack left : inv.addItem(pickaxe).values()) {
				p.getWorld().dropItem(p.getLocation(), left);
			}
			p.getInventory().removeItem(new ItemStack(Material.DIAMOND, 15));
			p.updateInventory();
			miner.add(p.getName());
			return true;
			}
			// Leaving changes only the effects and the list entry; the hard hat and the pickaxe
			// stay with the player.
			p.sendMessage(ChatColor.RED + "You are no longer a Miner " + p.getName() + "!");
			p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 3), true);
			// The force flag makes these short effects replace the running ones even though they
			// are weaker.
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 3, 2), true);
			miner.remove(p.getName());
			return true;
		}
		return false;
	}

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
