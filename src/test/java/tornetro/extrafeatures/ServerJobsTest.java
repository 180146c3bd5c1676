/*
 * Checks server-side features through Game: config loading, the killall command and its selectors,
 * creeper explosion drops and the settings that turn features off. It also covers wolf and
 * villager AI, pet protection, fall damage, pets following /tp and /jtp, daytime beds, lake
 * decoration, village biomes and item frames. Tests assert on the printed lines, the startup
 * output or the files written.
 */
package tornetro.extrafeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadingWritesEverySettingAndAppliesThem() throws Exception {
        Game game = Game.start(folder.getRoot(), "Disable cartographer career=true");
        // started holds what launching printed, before any play line.
        assertTrue(game.started.contains("Removed cartographer career"));
        String config = new String(Files.readAllBytes(new File(folder.getRoot(), "config/Extra_features.cfg").toPath()));
        // Every setting is written to the file, the defaults included, even when the file named
        // only one.
        assertTrue(config.contains("Disable cartographer career=true") && config.contains("Creeper explosions always drop blocks=true") && config.contains("Block outline color=FF0000"));
        assertTrue(new File(folder.getRoot(), "Extra_features.log").exists());
        // All 64 snowballs fit in slot 0, though vanilla Minecraft stacks them by 16.
        assertEquals("slot 0: 64 Snowball\n", game.play("give snowball 64", "inv"));
    }

    @Test
    public void killAllKillsInRangeAndCompletesSelectors() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 3 64 0", "spawn creeper 40 64 0");
        String out = game.play("/killall 5");
        // Range 5 around the player at 0 64 0 covers the wolf at x 3 and the player itself, giving
        // 2 kills. The creeper at x 40 survives, and the player respawns at the origin with id 0.
        assertTrue(out.contains("Player died and respawned at 0 64 0") && out.contains("[chat] Killed 2 entities"));
        assertEquals("0 player 0.0 64.0 0.0\n3 creeper 40.0 64.0 0.0\n", game.play("entities"));
        // An empty argument offers all three selectors; the partial "@e[type=i" narrows the list
        // to the one that matches.
        assertEquals("[tab] @e, @e[type=item], @e[type=!player]\n[tab] @e[type=item]\n", game.play("tab /killall ", "tab /killall @e[type=i"));
    }

    @Test
    public void killAllSelectorForms() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 3 64 0", "spawn wolf 30 64 0", "spawn creeper 100 64 0", "spawn creeper 200 64 0");
        assertTrue(game.play("/killall @x").contains("[chat] The entity selector @x is not valid"));
        // A type selector with no range kills both creepers, however far away they are.
        assertTrue(game.play("/killall @e[type=creeper]").contains("Killed 2 entities"));
        String ranged = game.play("/killall 5 @e[type=!player]", "entities");
        // Range and selector combine: only the wolf at x 3 is in range and not a player, so the
        // wolf at x 30 survives and the player does not die.
        assertTrue(ranged.contains("Killed 1 entities") && ranged.contains("wolf 30.0") && !ranged.contains("died"));
        // With no arguments, the player and the wolf at x 30 that are left both die.
        assertTrue(game.play("/killall").contains("Killed 2 entities"));
    }

    @Test
    public void creeperExplosionDropsEveryBlock() throws Exception {
        Game game = new Game(folder.getRoot());
        String out = game.play("setblock 10 64 0 stone", "setblock 11 64 0 dirt", "spawn creeper 10 65 0", "explode 2");
        assertTrue(out.contains("dropped 1 Stone at 10 64 0") && out.contains("dropped 1 Dirt at 11 64 0"));
        // Each block drops one item at its own position and still turns to air on the server.
        assertTrue(out.contains("server: air at 10 64 0") && out.contains("server: air at 11 64 0"));
    }

    @Test
    public void settingsTurnedOffLeaveTheGameVanilla() throws Exception {
        Game game = Game.start(folder.getRoot(), "Creeper explosions always drop blocks=false", "Disable generation of water and lava streams?=false");
        String out = game.play("setblock 10 64 0 stone", "spawn creeper 10 65 0", "explode 2", "decorate LAKE_WATER");
        assertTrue(out.contains("server: air at 10 64 0") && !out.contains("dropped"));
        // With both settings off, the explosion removes the block without a drop and water lakes
        // are allowed.
        assertTrue(out.contains("LAKE_WATER allowed"));
    }

    @Test
    public void wolvesAvoidCreepersAndVillagersFollowEmeralds() throws Exception {
        String out = new Game(folder.getRoot()).play("spawn wolf 3 64 0", "spawn villager 5 64 5");
        // The wolf gets EntityAIAvoidEntity at priority 1 and loses its leap task.
        assertTrue(out.contains("task 1 EntityAIAvoidEntity") && !out.contains("EntityAILeapAtTarget"));
        // The villager gets EntityAITempt at priority 3.
        assertTrue(out.contains("task 3 EntityAITempt"));
    }

    @Test
    public void ownersCannotHurtTheirPetsUnlessSneaking() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 2 64 0 owned", "spawn horse 3 64 0 owned", "spawn wolf 4 64 0");
        String out = game.play("attack 2", "attack 3", "attack 4");
        // Attacks on the owned wolf and horse are only reported; the unowned wolf 4 is hurt.
        assertTrue(out.contains("attack on 2 wolf") && out.contains("attack on 3 horse") && out.contains("wolf 4 hurt"));
        // Sneaking lets the owner hurt their own pet.
        assertTrue(game.play("sneak", "attack 2").contains("wolf 2 hurt"));
    }

    @Test
    public void ownedWolvesAndPlayersOnLeavesTakeNoFallDamage() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 2 64 0 owned", "spawn wolf 4 64 0", "setblock 0 63 0 leaves");
        String out = game.play("fall 2 10", "fall 3 10", "fall me 10", "setblock 0 63 0 stone", "fall me 10");
        // The unowned wolf 3 takes 10 - 3 = 7 fall damage, going from 20 to 13; the owned wolf 2
        // takes none.
        assertTrue(out.contains("wolf 2 not hurt") && out.contains("wolf 3 hurt, health 13.0"));
        // The player is spared on leaves, then takes the same 7 after the block is changed to
        // stone.
        assertTrue(out.contains("player 0 not hurt") && out.contains("player 0 hurt, health 13.0"));
    }

    @Test
    public void teleportBringsStandingPets() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 2 64 2 owned", "spawn wolf 3 64 3 owned sitting", "spawn wolf 4 64 4", "spawn wolf 20 64 20 owned");
        String out = game.play("/tp 100 64 100", "entities");
        assertTrue(out.contains("0 player 100.0 64.0 100.0") && out.contains("2 wolf 100.0 64.0 100.0"));
        // The sitting wolf, the unowned wolf and the owned wolf at 20 64 20 all stay put; only the
        // nearby standing owned wolf follows.
        assertTrue(out.contains("3 wolf 3.0 64.0 3.0") && out.contains("4 wolf 4.0 64.0 4.0") && out.contains("5 wolf 20.0 64.0 20.0"));
        assertTrue(game.play("/jtp 50 64 50", "entities").contains("2 wolf 50.0 64.0 50.0"));
        // A wrong argument count and a non-number both print the usage, and nothing moves.
        assertTrue(game.play("/jtp 9 64", "/jtp a 64 9", "entities").startsWith("[chat] Usage: /jtp <x> <y> <z>\n[chat] Usage: /jtp <x> <y> <z>\n0 player 50.0 64.0 50.0\n2 wolf 50.0"));
    }

    @Test
    public void teleportWithRelativeCoordinatesOrTargetName() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("spawn wolf 2 64 2 owned");
        // "~" keeps the player's current coordinate, so only y changes, from 64 to 70, and the
        // wolf follows.
        assertTrue(game.play("/tp ~ 70 ~", "entities").contains("2 wolf 0.0 70.0 0.0"));
        assertTrue(game.play("/tp Player 30 64 30", "entities").contains("2 wolf 30.0 64.0 30.0"));
        // "~5" adds to the current x of 30, giving 35, and a decimal z of 30.5 is kept as it is.
        assertTrue(game.play("/tp ~5 64 30.5", "entities").contains("2 wolf 35.0 64.0 30.5"));
    }

    @Test
    public void bedByDaySetsRespawnPoint() throws Exception {
        Game game = new Game(folder.getRoot());
        assertTrue(game.play("time day", "sleep 5 64 5").contains("[chat] Respawn position set"));
        // Killing the player with range 1 shows the respawn at the bed set by day.
        assertTrue(game.play("/killall 1").contains("respawned at 5 64 5"));
        // At night the bed prints nothing.
        assertEquals("", game.play("time night", "sleep 7 64 7"));
    }

    @Test
    public void lakesDeniedAndVillagesInMoreBiomes() throws Exception {
        String out = new Game(folder.getRoot()).play("decorate LAKE_WATER", "decorate LAKE_LAVA", "decorate TREE",
                "village forest", "village ocean", "village river", "village ice_plains");
        assertTrue(out.contains("LAKE_WATER denied") && out.contains("LAKE_LAVA denied") && out.contains("TREE allowed"));
        // Villages are allowed in forest, but not in ocean, river or ice_plains.
        assertTrue(out.contains("forest: yes") && out.contains("ocean: no") && out.contains("river: no") && out.contains("ice_plains: no"));
    }

    @Test
    public void sneakUsingItemFrameActivatesBlockBehind() throws Exception {
        Game game = new Game(folder.getRoot());
        game.play("setblock 0 64 1 chest", "spawn item_frame 0 64 0 north", "sneak");
        String out = game.play("use 2");
        // The frame faces north from 0 64 0, so the block behind it is the chest at z 1. The use
        // on the frame itself is cancelled with a SUCCESS result.
        assertTrue(out.contains("server: chest at 0 64 1 activated") && out.contains("use: cancelled, SUCCESS"));
        // The second sneak line ends sneaking, so using the frame turns its item as normal.
        assertTrue(game.play("sneak", "use 2").contains("item frame 2 turns its item"));
    }
}
