// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * The name and lore of an item.
 */
public interface ItemMeta {

    String getDisplayName();

    void setDisplayName(String name);

    void setLore(List<String> lore);
}
