/*
 * Toggles the astronaut job for the calling player. On the first call, a permitted player with at
 * least 15 diamonds gets jump boost and slowness effects. Any worn armour goes into the inventory,
 * the player is dressed in named glass-and-iron gear with fall-protected boots, pays 15 diamonds
 * and is added to a name list. The next call sends a leaving message, overrides both effects and
 * removes the name, leaving the gear in place.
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

public class Astronaut implements CommandExecutor {
	
	/**
	 * Names of players who currently hold the job. It is kept only in memory on this one executor,
	 * so it starts empty each time the plugin is enabled.
	 */
	public ArrayList<String> astronaut = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("astronaut")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player to use this command.");
				// Returning false also makes Bukkit show the command's usage text.
				return false;
			}
			Player p = (Player) sender;
			// Ops and holders of the wildcard node pass even without the astronaut node.
			if (!p.hasPermission("plugindev.jobs.astronaut") && !p.isOp() && !p.hasPermission("plugindev.jobs.*")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
				return false;
			}
			if (!astronaut.contains(p.getName())) {
			// contains(Material, 15) totals all stacks, so 10 and 5 diamonds in two slots pass.
			if (!p.getInventory().contains(Material.DIAMOND, 15)) {
				p.sendMessage(ChatColor.RED + "You need 15 Diamond to pay for the Space Suit.");
				return false;
			}

			PlayerInventory inv = p.getInventory();
			p.sendMessage(ChatColor.BLUE + "Your now an Astronaut " + p.getName() + "!");
			// Amplifier 2 is level III of jump boost and amplifier 1 is level II of slowness;
			// durations are in ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 99999999, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 1));
			List<String> lore = new ArrayList<String>();
			// Armour the player wore goes back into the inventory, or onto the ground where there is
			// no room.
			for (ItemStack worn : inv.getArmorContents()) {
				if (worn != null && worn.getType() != Material.AIR) {
					for (ItemStack left : inv.addItem(worn).values()) {
						p.getWorld().dropItem(p.getLocation(), left);
					}
				}
			}
			inv.setHelmet(setName(new ItemStack(Material.GLASS), ChatColor.DARK_GRAY + "Space Helmet", lore));
			inv.setChestplate(setName(new ItemStack(Material.IRON_CHESTPLATE), ChatColor.DARK_AQUA + "Space Suit", lore));
			inv.setLeggings(setName(new ItemStack(Material.IRON_LEGGINGS), ChatColor.DARK_AQUA + "Space Suit", lore));
			ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
			// addUnsafeEnchantment skips the level range check, so a level far above the normal
			// maximum is accepted.
			boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 99999);
			inv.setBoots(boots);
			// The diamonds are taken only after the gear is handed out, and removeItem takes them
			// from as many stacks as needed.
			p.getInventory().removeItem(new ItemStack(Material.DIAMOND, 15));
			p.updateInventory();
			astronaut.add(p.getName());
			return true;
			}
			p.sendMessage(ChatColor.RED + "You are no longer an Astronaut " + p.getName() + "!");
			// The true flag forces these zero-tick effects to replace the running ones, even
			// though they are weaker.
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 0, 3), true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 2), true);
			astronaut.remove(p.getName());
			return true;
		}
		return false;
	}

	/**
	 * Sets the display name and the lore only when each is non-null, then writes the changed meta
	 * back to the same stack, which is returned.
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
