package com.zenletec.first;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.zenletec.stubs.StandInPlayer;
import com.zenletec.stubs.StandInServer;

/**
 * Runs the plug-in as the stand-in server loads it from plugin.yml, with a joined player who types
 * commands and clicks the menu.
 */
class SugarRushTest {

    /**
     * The exact single line, colour code included, that a player with neither op nor the node must
     * receive.
     */
    private static final String DENIED = ChatColor.RED + "You do not have permission to use this command.";
    private static final String[] JOBS = {"astronaut", "soldier", "miner", "scubadiver"};

    /**
     * Gathers every message sent to Steve; JUnit builds a new instance for each test, so the list
     * starts empty each time.
     */
    private final List<String> chat = new ArrayList<String>();
    private StandInServer server;
    private StandInPlayer player;

    @BeforeEach
    void startServer() throws Exception {
        // Every test gets a new server and plug-in, so ground items, joined players and Bukkit's
        // static server are replaced, not carried over.
        server = StandInServer.start();
        player = server.join("Steve", chat::add);
    }

    @Test
    void astronautWearsSpaceSuitAndJumps() {
        // The boots show only their enchantment map, because describe adds a name only when the
        // display name is non-null.
        checkJob("astronaut", Arrays.asList("1 GLASS Space Helmet", "1 IRON_CHESTPLATE Space Suit", "1 IRON_LEGGINGS Space Suit",
                "1 DIAMOND_BOOTS {PROTECTION_FALL=99999}"), Arrays.asList("2: 1 LEATHER_HELMET"), Arrays.asList("JUMP 2", "SLOW 1"));
    }

    @Test
    void soldierGetsArmourSwordAndStrength() {
        checkJob("soldier", Arrays.asList("1 LEATHER_HELMET", "1 IRON_CHESTPLATE", "1 IRON_LEGGINGS", "1 LEATHER_BOOTS"),
                Arrays.asList("2: 1 LEATHER_HELMET", "3: 1 DIAMOND_SWORD {DAMAGE_ALL=3}"), Arrays.asList("SLOW_DIGGING 0", "INCREASE_DAMAGE 1", "DAMAGE_RESISTANCE 1"));
    }

    @Test
    void minerGetsHardHatPickaxeAndHaste() {
        checkJob("miner", Arrays.asList("1 IRON_HELMET Hard Hat", "empty", "empty", "empty"),
                Arrays.asList("2: 1 LEATHER_HELMET", "3: 1 DIAMOND_PICKAXE {DIG_SPEED=3, DURABILITY=999999}"), Arrays.asList("FAST_DIGGING 3", "HUNGER 2"));
    }

    @Test
    void scubaDiverGetsDivingGearAndWaterBreathing() {
        checkJob("scubadiver", Arrays.asList("1 GLASS Bubble Helmet", "1 LEATHER_CHESTPLATE Diving Equipment",
                "1 LEATHER_LEGGINGS Diving Equipment", "1 LEATHER_BOOTS Diving Equipment"), Arrays.asList("2: 1 LEATHER_HELMET"),
                Arrays.asList("WATER_BREATHING 0", "WEAKNESS 3", "NIGHT_VISION 0"));
    }

    @Test
    void minerWithAFullInventoryFindsTheOldHelmetAndPickaxeOnTheGround() {
        player.setOp(true);
        // Slot 0 takes the diamonds and the loop fills slots 1 to 35 with paper, so all 36 slots
        // are full when the command runs.
        give(15);
        for (int slot = 1; slot < player.getInventory().getSize(); slot++) {
            player.getInventory().addItem(new ItemStack(Material.PAPER));
        }
        player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
        player.performCommand("miner");
        // The ground list keeps drop order, so the old helmet must be dropped before the pickaxe.
        assertEquals(Arrays.asList("1 LEATHER_HELMET", "1 DIAMOND_PICKAXE {DIG_SPEED=3, DURABILITY=999999}"),
                server.getGround().stream().map(item -> StandInPlayer.describe(item.getItemStack())).collect(Collectors.toList()));
    }

    /**
     * Takes the job wearing a leather helmet, with 15 diamonds in two stacks, then uses the command
     * again holding 15 more.
     */
    private void checkJob(String command, List<String> armour, List<String> items, List<String> effects) {
        player.setOp(true);
        give(10);
        give(5);
        player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
        player.performCommand(command);
        assertEquals(armour, armour());
        // The old helmet in slot 2 means it was stored while both diamond stacks still filled
        // slots 0 and 1, because addItem uses the first empty slot.
        assertEquals(items, items(player.getInventory()));
        assertEquals(effects, player.getActivePotionEffects().stream().map(e -> e.getType() + " " + e.getAmplifier()).collect(Collectors.toList()));

        // These diamonds land in slot 0, freed by paying; kept unchanged after the repeat means it
        // neither charges nor hands out gear again.
        give(15);
        List<String> kept = items(player.getInventory());
        player.performCommand(command);
        assertEquals(kept, items(player.getInventory()));
        assertEquals(armour, armour());
        for (PotionEffect effect : player.getActivePotionEffects()) {
            assertTrue(effect.getDuration() < 20, effect.getType() + " should end within a second");
        }
    }

    @Test
    void infoCommandsExplainTheJobs() {
        // Each row is the command, the expected third chat line and the expected last line,
        // compared without colours; Steve is not op here, so these commands need no permission.
        String[][] lines = {
            {"infojobs", "Pay 15 diamonds to get a job.", "Plugin made by plugindev :)"},
            {"infoastronaut", "Pay 15 diamonds to get the job Astronaut.", "/Astronaut to become an Astronaut now!"},
            {"infosoldier", "Pay 15 diamonds to get the job Soldier.", "/Soldier to become a Soldier now!"},
            {"infominer", "Pay 15 diamonds to get the job Miner.", "/Miner to become a Miner now!"},
            {"infoscubadiver", "Pay 15 diamonds to get the job Scuba Diver.", "/ScubaDiver to become a Scuba Diver now!"}};
        for (String[] info : lines) {
            chat.clear();
            player.performCommand(info[0]);
            assertEquals(Arrays.asList(info[1], info[2]),
                    Arrays.asList(ChatColor.stripColor(chat.get(2)), ChatColor.stripColor(chat.get(chat.size() - 1))), info[0]);
        }
    }

    @Test
    void jobsMenuHoldsAnIconForEachCommand() {
        player.setOp(true);
        player.performCommand("jobsgui");
        Inventory menu = player.getOpenInventory();
        assertEquals(ChatColor.DARK_BLUE + "Jobs GUI:", menu.getTitle());
        // Empty slots are skipped, so the gaps at 0, 2, 4, 6, 8, 11, 13 and 15 must stay empty.
        assertEquals(Arrays.asList("1: 1 DIAMOND_BOOTS /Astronaut", "3: 1 DIAMOND_SWORD /Soldier", "5: 1 DIAMOND_PICKAXE /Miner",
                "7: 1 GLASS /ScubaDiver", "9: 1 BOOK /InfoJobs", "10: 1 PAPER /InfoAstronaut", "12: 1 PAPER /InfoSoldier",
                "14: 1 PAPER /InfoMiner", "16: 1 PAPER /InfoScubaDiver", "17: 1 BARRIER Close Jobs GUI"), items(menu));
    }

    @Test
    void menuIconsRunTheirCommandAndClose() throws Exception {
        player.setOp(true);
        // Each slot pairs with the answer at the same index; the empty answer for the barrier
        // expects no chat at all, and contains with an empty string always holds.
        int[] slots = {1, 3, 5, 7, 9, 10, 12, 14, 16, 17};
        String[] answers = {"Space Suit.", "Weaponry and Body Armor.", "Work Equipment.", "Diving Equipment.", "get a job.",
            "job Astronaut.", "job Soldier.", "job Miner.", "job Scuba Diver.", ""};
        for (int i = 0; i < slots.length; i++) {
            chat.clear();
            // Reopened every round because each click is expected to close the menu.
            player.performCommand("jobsgui");
            InventoryClickEvent click = server.click(player, slots[i]);
            assertTrue(click.isCancelled(), "slot " + slots[i]);
            assertNull(player.getOpenInventory(), "slot " + slots[i]);
            assertEquals(answers[i].isEmpty(), chat.isEmpty(), "slot " + slots[i]);
            assertTrue(String.join("\n", chat).contains(answers[i]), "slot " + slots[i]);
        }
    }

    @Test
    void consoleIsRefusedByEveryCommand() {
        // A method reference to add serves as a CommandSender, since that interface declares only
        // sendMessage.
        List<String> console = new ArrayList<String>();
        String[] commands = {"astronaut", "soldier", "miner", "scubadiver", "infojobs", "infoastronaut", "infosoldier", "infominer",
            "infoscubadiver", "jobsgui"};
        for (String command : commands) {
            server.dispatch(console::add, command);
        }
        // Exactly one refusal per command, and nothing else.
        assertEquals(Collections.nCopies(commands.length, "You must be a player to use this command."), console);
    }

    @Test
    void jobCommandsAndMenuLetInOnlyOpOrTheWildcardNode() {
        for (String command : new String[] {"astronaut", "soldier", "miner", "scubadiver", "jobsgui"}) {
            List<String> said = new ArrayList<String>();
            // A new Alex joins each round with no op and no nodes, holding 15 diamonds so the
            // refusal cannot come from missing payment.
            StandInPlayer other = server.join("Alex", said::add);
            other.getInventory().addItem(new ItemStack(Material.DIAMOND, 15));
            other.performCommand(command);
            assertEquals(Collections.singletonList(DENIED), said, command);
            assertNull(other.getOpenInventory());
            other.grant("plugindev.jobs.*");
            other.performCommand(command);
            // For jobsgui the open menu short-circuits the check, so said.get(1) is read only for
            // job commands, where a second line must exist.
            assertTrue(other.getOpenInventory() != null || said.get(1).contains("Your now"), command);
        }
    }

    @Test
    void fourteenDiamondsBuyNoJob() {
        player.setOp(true);
        // One diamond short of the price; all four commands must refuse without taking diamonds or
        // giving gear or effects.
        give(14);
        for (String job : JOBS) {
            player.performCommand(job);
        }
        // Putting the red code in front of the prefix requires each refusal to begin with that
        // code.
        assertEquals(4, chat.stream().filter(line -> line.startsWith(ChatColor.RED + "You need 15 Diamond")).count());
        assertEquals(Collections.singletonList("0: 14 DIAMOND"), items(player.getInventory()));
        assertEquals(Collections.nCopies(4, "empty"), armour());
        assertTrue(player.getActivePotionEffects().isEmpty());
    }

    @Test
    void clicksInOtherMenusTheOwnInventoryOrOnEmptySlotsAreLeftAlone() throws Exception {
        player.setOp(true);
        give(15);
        player.getInventory().addItem(new ItemStack(Material.DIAMOND_PICKAXE));
        // Slot 1 holds diamond boots like the Astronaut icon, so the listener must tell the menu
        // apart by more than slot and material.
        Inventory chest = Bukkit.createInventory(null, 9, "Chest");
        chest.setItem(1, new ItemStack(Material.DIAMOND_BOOTS));
        player.openInventory(chest);
        assertFalse(server.click(player, 1).isCancelled());
        assertSame(chest, player.getOpenInventory());

        player.performCommand("jobsgui");
        Inventory menu = player.getOpenInventory();
        // Slot 0 of the menu is empty.
        assertFalse(server.click(player, 0).isCancelled());
        // Slot 1 of the player's own inventory, below the menu, holds the pickaxe.
        assertFalse(server.click(player, menu.getSize() + 1).isCancelled());
        assertSame(menu, player.getOpenInventory());
        // None of the clicks above may run a command or send a message.
        assertEquals(Collections.emptyList(), chat);
    }

    private void give(int diamonds) {
        player.getInventory().addItem(new ItemStack(Material.DIAMOND, diamonds));
    }

    private List<String> armour() {
        return Arrays.stream(player.getInventory().getArmorContents()).map(StandInPlayer::describe).collect(Collectors.toList());
    }

    /**
     * Entries carry their slot index and leave out empty slots, so both positions and gaps are
     * compared.
     */
    private static List<String> items(Inventory inventory) {
        List<String> items = new ArrayList<String>();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                items.add(slot + ": " + StandInPlayer.describe(inventory.getItem(slot)));
            }
        }
        return items;
    }
}
