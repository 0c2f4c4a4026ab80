// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A joined player. Every message sent to the player goes to its chat.
 */
public class StandInPlayer implements Player {

    private final StandInServer server;
    private final String name;
    private final Consumer<String> chat;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
    private final Set<String> permissions = new HashSet<String>();
    private boolean op;
    private Inventory openInventory;

    StandInPlayer(StandInServer server, String name, Consumer<String> chat) {
        this.server = server;
        this.name = name;
        this.chat = chat;
    }

    /**
     * The amount, material, name without colours and enchantments of the item, or "empty".
     */
    public static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        String name = item.getItemMeta().getDisplayName();
        return item.getAmount() + " " + item.getType() + (name == null ? "" : " " + ChatColor.stripColor(name))
                + (item.getEnchantments().isEmpty() ? "" : " " + item.getEnchantments());
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        chat.accept(message);
    }

    /**
     * Only exact nodes from grant count here, and being op adds nothing; in Bukkit an op also
     * holds any node that no plug-in registers, as such nodes default to op.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void grant(String node) {
        permissions.add(node);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public StandInPlayerInventory getInventory() {
        return inventory;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (!force && effects.containsKey(effect.getType())) {
            return false;
        }
        // A duration of 0 or less removes the effect type at once here, and stored durations never
        // count down, unlike on a running server.
        if (effect.getDuration() > 0) {
            effects.put(effect.getType(), effect);
        } else {
            effects.remove(effect.getType());
        }
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    /**
     * There is no game client here to send the changed inventory to.
     */
    public void updateInventory() {
    }

    public World getWorld() {
        return server;
    }

    public Location getLocation() {
        return new Location();
    }

    public boolean performCommand(String commandLine) {
        return server.dispatch(this, commandLine);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /**
     * The open menu, or null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
