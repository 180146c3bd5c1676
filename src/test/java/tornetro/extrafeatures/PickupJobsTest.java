/*
 * Checks the pickup filter, its screen, the saving of filters and counter across a restart, the
 * pickup counter display and the warning about few empty slots. Each test plays key presses,
 * screen input and item pickups through Game. It then matches the lines the game prints.
 */
package tornetro.extrafeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PickupJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickupFilterBlocksFilteredItems() throws Exception {
        Game game = new Game(folder.getRoot());
        String off = game.play("key P", "render", "pickup dirt 3");
        // Key P turns filtering on; with no filters yet, every pickup is blocked and the render
        // shows the disabled notice.
        assertTrue(off.contains("\"Item pickup disabled\"") && off.contains("pickup blocked: 3 Dirt"));
        // The mode starts as exact, so "Dirt" is added as exact; clicking Exact switches to
        // contains before "stone" is added.
        game.play("key K", "type Dirt", "click Add", "click Exact", "type stone", "click Add", "close");
        assertTrue(game.play("render").contains("\"2 filters active\" at 329 8"));
        String out = game.play("pickup dirt", "pickup cobblestone", "pickup glowstone", "pickup torch");
        // Exact "Dirt" blocks Dirt, and contains "stone" matches Cobblestone and Glowstone. The
        // torch matches neither, so it is picked up.
        assertEquals("pickup blocked: 1 Dirt\npickup blocked: 1 Cobblestone\npickup blocked: 1 Glowstone\npicked up 1 Torch\n", out);
    }

    @Test
    public void exactFilterMatchesWholeNameAndNoFiltersBlockEverythingUntilFilteringIsOff() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("key P", "key K", "type Stone", "click Add", "close");
        // An exact "Stone" filter matches only the whole name, so Cobblestone passes.
        assertEquals("picked up 1 Cobblestone\npickup blocked: 1 Stone\n", game.play("pickup cobblestone", "pickup stone"));
        game.play("key K", "type Stone", "click Remove", "close");
        // After the last filter is removed, filtering is still on with an empty list, so the torch
        // is blocked.
        assertTrue(game.play("render", "pickup torch").contains("pickup blocked: 1 Torch"));
        assertEquals("picked up 1 Torch\n", game.play("key P", "pickup torch"));
    }

    @Test
    public void filtersAndCounterSurviveQuitAndNewStart() throws Exception {
        // Filtering, the filter and the counter are set before quitting; the second Game in the
        // same folder must restore all three.
        new Game(folder.getRoot()).play("key P", "key K", "type Dirt", "click Add", "close", "key L", "quit");
        Game game = new Game(folder.getRoot());
        // The singular wording is used for a count of one.
        assertTrue(game.play("render").contains("\"1 filter active\""));
        assertTrue(game.play("pickup dirt", "pickup stone", "render").contains("pickup blocked: 1 Dirt\npicked up 1 Stone\n[draw] \"1 Stone\""));
    }

    @Test
    public void pickupCounterShowsTheItemTotalForFourSeconds() throws Exception {
        Game game = new Game(folder.getRoot());
        assertEquals("[chat] Pickup counter is on\n", game.play("key L"));
        String out = game.play("give cobblestone 64", "pickup cobblestone 10", "render");
        // The counter shows the player's total of the picked-up item, 64 held plus 10 picked up =
        // 74, drawn in the default FFFFFF colour.
        assertTrue(out.contains("[draw] \"74 Cobblestone\" at 228 135 #ffffff") && !out.contains("empty"));
        Thread.sleep(4500);
        // The 4.5 second sleep outlasts the 4 second display, so nothing is drawn.
        assertEquals("", game.play("render"));
        assertEquals("[chat] Pickup counter is off\npicked up 1 Stone\n", game.play("key L", "pickup stone", "render"));
    }

    @Test
    public void emptySlotWarningBelowFourFreeSlots() throws Exception {
        Game game = new Game(folder.getRoot());
        // 1984 dirt fills 31 stacks of 64 slots.
        game.play("key L", "give dirt 1984");
        // The stone takes one more slot, and no warning is shown yet.
        assertFalse(game.play("pickup stone", "render").contains("empty"));
        // The cobblestone takes another slot; at three free slots the warning appears, so the
        // limit is fewer than four.
        assertTrue(game.play("pickup cobblestone", "render").contains("\"3 empty slots left\""));
        // 128 more dirt takes two slots, and the second cobblestone joins its existing stack,
        // leaving one slot in the singular wording.
        assertTrue(game.play("give dirt 128", "pickup cobblestone", "render").contains("\"1 empty slot left\""));
    }
}
