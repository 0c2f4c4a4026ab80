// Stand-in for a Minecraft server, written for the SugarRush plug-in; not a real server.
package com.zenletec.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in named by plugin.yml on the class path, then hands it the commands that players
 * type and the clicks in their menus. It is also the one world, with the items on its ground.
 */
public class StandInServer implements Server, PluginManager, World {

    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();
    private final List<StandInPlayer> players = new ArrayList<StandInPlayer>();
    private final List<Item> ground = new ArrayList<Item>();

    /**
     * Reads plugin.yml, creates its main class, gives it a command for each name under commands,
     * and enables it.
     */
    public static StandInServer start() throws IOException, ReflectiveOperationException {
        StandInServer server = new StandInServer();
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("no plugin.yml on the class path");
            }
            description = new Yaml().load(in);
        }
        Map<?, ?> listed = (Map<?, ?>) description.get("commands");
        for (Object name : listed.keySet()) {
            String key = name.toString().toLowerCase(Locale.ROOT);
            server.commands.put(key, new PluginCommand(key));
        }
        Bukkit.setServer(server);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return server;
    }

    /**
     * The player goes online; each message sent to the player goes to chat.
     */
    public StandInPlayer join(String name, Consumer<String> chat) {
        StandInPlayer player = new StandInPlayer(this, name, chat);
        players.add(player);
        return player;
    }

    public Collection<StandInPlayer> getOnlinePlayers() {
        return players;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * Runs a command line without its slash: the first word names the command in any case, and is
     * the label; the other words are the arguments.
     */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return false;
        }
        command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public Item dropItem(Location location, ItemStack item) {
        Item dropped = () -> item;
        ground.add(dropped);
        return dropped;
    }

    public List<Item> getGround() {
        return ground;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                handlers.add(new SimpleEntry<Listener, Method>(listener, method));
            }
        }
    }

    /**
     * The player clicks the slot of the open menu; slots past its end are those of the player's
     * inventory, in order. Unless a listener cancels the click, an item in the menu moves into the
     * player's inventory.
     */
    public InventoryClickEvent click(StandInPlayer player, int slot) throws ReflectiveOperationException {
        Inventory menu = player.getOpenInventory();
        if (menu == null) {
            throw new IllegalStateException(player.getName() + " has no menu open");
        }
        boolean inMenu = slot < menu.getSize();
        Inventory clicked = inMenu ? menu : player.getInventory();
        int index = inMenu ? slot : slot - menu.getSize();
        ItemStack item = clicked.getItem(index);
        InventoryClickEvent event = new InventoryClickEvent(player, menu, clicked, index, item);
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("a listener failed", e.getCause());
                }
            }
        }
        if (!event.isCancelled() && item != null && inMenu) {
            menu.setItem(slot, null);
            player.getInventory().addItem(item);
        }
        return event;
    }
}
