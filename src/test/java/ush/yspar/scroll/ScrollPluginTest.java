/*
 * Drives the whole plugin end to end through the Server harness, feeding it the lines a player
 * would type and then checking the inventory, the open GUI and the printed output. Each test
 * deletes config.json and builds a fresh Server, whose constructor enables the plugin and so
 * writes the defaults again. items.yml is not reset and keeps entries between tests, which is why
 * the item count is compared before and after.
 */
package ush.yspar.scroll;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScrollPluginTest {
    private static final Path CONFIG = Path.of("plugins/sc-smith/config.json");
    private static final Path ITEMS = Path.of("plugins/sc-ancientScroll/items.yml");
    /**
     * Captures everything printed, both chat lines and the state dump after each line, so that
     * shown can search it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new Server();
        player = server.player;
    }

    /**
     * Only the last line's result is returned, so a failure on an earlier line goes unnoticed.
     */
    private boolean play(String... lines) {
        boolean result = true;
        for (String line : lines) {
            result = server.handle(line);
        }
        return result;
    }

    /**
     * String.valueOf turns an empty slot into "null"; a GUI must be open, since getOpenInventory
     * gives null otherwise.
     */
    private String slot(int slot) {
        return String.valueOf(player.getOpenInventory().getTopInventory().getItem(slot));
    }

    private boolean shown(String text) {
        return out.toString(UTF_8).contains(text);
    }

    /**
     * Counts split pieces, which is one more than the saved items: two entries give 3, and an
     * empty file gives 1.
     */
    private int items() throws Exception {
        return Files.readString(ITEMS).split("type: ").length;
    }

    /**
     * Saves two diamonds as a reward, empties the hand, then takes a scroll and right-clicks it;
     * the scroll lands in slot 0 because addItem fills the first null or zero-amount slot.
     */
    private void openSmith() {
        play("hold DIAMOND 2", "/scroll additem", "hold AIR 0", "/scroll give", "rightclick");
    }

    @Test
    void enableWritesTheDefaultsAndKeepsAnEditedConfig() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("&8Kowal"));
        // Only the title is given; the assertion below expects the re-enabled plugin to write the
        // file back with the default scroll name restored.
        Files.writeString(CONFIG, "{\"gui\": {\"mainGuiTitle\": \"&8Mistrz\"}}");
        new Server();
        assertTrue(Files.readString(CONFIG).matches("(?s).*&8Mistrz.*&6Pradawny zwój.*"));
    }

    @Test
    void giveHandsTheScroll() {
        assertTrue(play("/scroll give"));
        assertTrue(player.getInventory().toString().contains("PAPER x1 '§6Pradawny zwój'"));
        assertTrue(shown("Dostałeś §2pradawny zwój"));
    }

    @Test
    void addItemSavesTheItemInHandButNotAnEmptyHand() throws Exception {
        int before = items();
        assertTrue(play("hold GOLD_INGOT 3", "/scroll additem"));
        assertFalse(play("hold AIR 0", "/scroll additem"));
        assertEquals(before + 1, items());
        assertTrue(shown("Musisz trzymać przedmiot"));
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("&6Pradawny zwój", "&5Zwój"));
        Files.writeString(ITEMS, "");
        play("/scroll reload", "/scroll give", "rightclick", "click 11", "/scroll additem", "close", "rightclick");
        assertTrue(player.getInventory().toString().contains("'§5Zwój'"));
        assertEquals("null", slot(13));
    }

    @Test
    void anUnknownOrMissingWordShowsTheUsage() {
        assertFalse(play("/scroll"));
        assertFalse(play("/scroll foo"));
        assertTrue(shown("Poprawne użycie"));
    }

    @Test
    void onlyTheScrollOpensTheSmith() {
        openSmith();
        assertEquals("§8Kowal", player.getOpenInventory().getTitle());
        assertNotEquals("null", slot(13));
        assertTrue(slot(22).startsWith("BOOK"));
        play("close", "hold DIAMOND 1", "rightclick");
        assertNull(player.getOpenInventory());
    }

    @Test
    void rerollPaysADoublingCostUntilTheMoneyRunsOut() {
        openSmith();
        // With 300 money the first click pays 100 and the second pays 200, which leaves 0 and a
        // price of 400, so the third click cannot pay.
        play("money 300", "click 15", "click 15");
        assertTrue(slot(15).endsWith("[§7Koszt: §6400$]"));
        play("click 15");
        assertNull(player.getOpenInventory());
        assertEquals(0, server.economy.getBalance(player));
        assertTrue(shown("Nie masz tyle pieniędzy!"));
    }

    @Test
    void takeUsesTheScrollUpForTheReward() {
        openSmith();
        String reward = slot(13);
        play("click 11");
        assertNull(player.getOpenInventory());
        assertEquals("[0: " + reward + "]", player.getInventory().toString());
        assertTrue(shown("Odebrano nagrode!"));
    }

    @Test
    void closingResetsTheCostAndClicksAreCancelled() {
        openSmith();
        // Clicks on 13 and 22 must be cancelled, because an uncancelled click would move the item
        // into slot 1; closing and reopening puts the price back to 100.
        play("money 100", "click 15", "click 13", "click 22", "close", "rightclick");
        assertTrue(slot(15).endsWith("[§7Koszt: §6100$]"));
        assertNull(player.getInventory().getItem(1));
    }
}
