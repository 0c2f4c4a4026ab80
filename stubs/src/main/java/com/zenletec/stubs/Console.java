// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * Starts the server with the plug-in, lets one player join (named by the first argument), and
 * reads that player's actions from standard input until it ends:
 * "/command args", "click N" (past the menu's last slot, the player's own slots), "give MATERIAL N",
 * "op", "perm NODE" and "show".
 */
public final class Console {

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start();
        StandInPlayer player = server.join(args.length > 0 ? args[0] : "Steve",
                message -> System.out.println(ChatColor.stripColor(message)));
        System.out.println(player.getName() + " joined. Type /command, click N, give MATERIAL N, op, perm NODE or show.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String input = line.trim();
            String[] words = input.split("\\s+");
            try {
                if (words[0].startsWith("/")) {
                    player.performCommand(input.substring(1));
                } else if (words[0].equals("click")) {
                    server.click(player, Integer.parseInt(words[1]));
                } else if (words[0].equals("give")) {
                    player.getInventory().addItem(new ItemStack(Material.valueOf(words[1].toUpperCase(Locale.ROOT)), Integer.parseInt(words[2])));
                } else if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[0].equals("perm")) {
                    player.grant(words[1]);
                } else if (words[0].equals("show")) {
                    show(server, player);
                } else if (!words[0].isEmpty()) {
                    System.out.println("Unknown input: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Could not do that: " + e);
            }
        }
    }

    private static void show(StandInServer server, StandInPlayer player) {
        System.out.println("Inventory:");
        print(player.getInventory());
        String[] slots = {"Helmet", "Chestplate", "Leggings", "Boots"};
        ItemStack[] armor = player.getInventory().getArmorContents();
        for (int i = 0; i < slots.length; i++) {
            System.out.println("  " + slots[i] + ": " + StandInPlayer.describe(armor[i]));
        }
        System.out.println("Effects:");
        for (PotionEffect effect : player.getActivePotionEffects()) {
            System.out.println("  " + effect.getType().getDisplayName() + ", amplifier " + effect.getAmplifier() + ", "
                    + effect.getDuration() + " ticks");
        }
        System.out.println("On the ground:");
        for (Item item : server.getGround()) {
            System.out.println("  " + StandInPlayer.describe(item.getItemStack()));
        }
        Inventory menu = player.getOpenInventory();
        System.out.println(menu == null ? "No menu open." : "Open menu: " + ChatColor.stripColor(menu.getTitle()));
        if (menu != null) {
            print(menu);
        }
    }

    private static void print(Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  slot " + slot + ": " + StandInPlayer.describe(inventory.getItem(slot)));
            }
        }
    }
}
