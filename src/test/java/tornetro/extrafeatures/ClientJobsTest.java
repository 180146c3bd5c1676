/*
 * Plays whole sessions through Game to check client-side features: placing a light source on key
 * Q, the block outline colour, the muted enderman stare, the in-game config screen and the
 * TeleportEntity message. Each test starts a new Game in a fresh temporary folder. It then asserts
 * on the text lines the game prints.
 */
package tornetro.extrafeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lightSourceKeyPlacesTorchOnClientThenServer() throws Exception {
        Game game = new Game(folder.getRoot());
        String out = game.play("setblock 0 63 2 stone", "give torch 3", "look 0 63 2 up", "key Q", "inv");
        // Looking at the top face of the stone at y 63 puts the torch at y 64. The client prints
        // it before the server does, and one of the three torches is used up.
        assertTrue(out.endsWith("[world] client: torch at 0 64 2\n[world] server: torch at 0 64 2\n[sound] block.wood.place played\nslot 0: 2 Torch\n"));
    }

    @Test
    public void lightSourceSkipsDimItemsAndPlacesIntoReplaceableBlocks() throws Exception {
        Game game = new Game(folder.getRoot());
        String none = game.play("setblock 1 64 2 tallgrass", "give redstone_torch 2", "look 1 64 2 up", "key Q");
        // The redstone torch is passed over as a light source, so with only it in the inventory
        // the key reports there is nothing to place.
        assertTrue(none.endsWith("[chat] There is nothing to place from the inventory\n"));
        String out = game.play("give torch", "key Q", "inv");
        // The torch given next goes into the tall grass block itself rather than above it. The
        // redstone torches, given first, stay in slot 0.
        assertTrue(out.contains("server: torch at 1 64 2") && out.endsWith("slot 0: 2 Redstone Torch\n"));
    }

    @Test
    public void lightSourceKeyDoesNothingWhenSettingIsOff() throws Exception {
        Game game = Game.start(folder.getRoot(), "Enable placement of light sources on key press?=false");
        // Game.start writes the setting into the config file before launch, so the key prints
        // nothing at all.
        assertEquals("", game.play("give torch", "look 0 64 0 up", "key Q"));
    }

    @Test
    public void blockOutlineInConfiguredColour() throws Exception {
        String out = new Game(folder.getRoot()).play("setblock 0 63 2 stone", "look 0 63 2 up", "render");
        // The box is block 0 63 2 grown by 0.002 on each side and shifted by the player's position
        // of 0 64 0. For example, y runs from 63 - 0.002 - 64 = -1.002. The colour is the default
        // FF0000 setting.
        assertTrue(out.endsWith("[draw] outline -0.002 -1.002 1.998 to 1.002 0.002 3.002 #ff0000\n"));
    }

    @Test
    public void endermanStareIsMuted() throws Exception {
        // Only the stare sound is muted; the stone place sound still plays.
        assertEquals("[sound] entity.endermen.stare muted\n[sound] block.stone.place played\n",
                new Game(folder.getRoot()).play("sound entity.endermen.stare", "sound block.stone.place"));
    }

    @Test
    public void configScreenChangesFileAndGameAtOnce() throws Exception {
        Game game = new Game(folder.getRoot());
        // Clicking Done applies the edits to both the config file and the running game, with no
        // restart.
        game.play("config", "set Creeper explosions always drop blocks = false", "set Custom block outline color = false", "click Done");
        String config = new String(Files.readAllBytes(new File(folder.getRoot(), "config/Extra_features.cfg").toPath()));
        assertTrue(config.contains("Creeper explosions always drop blocks=false") && config.contains("Custom block outline color=false"));
        String out = game.play("setblock 0 63 2 stone", "spawn creeper 0 64 2", "look 0 63 2 up", "render", "explode 2");
        // With the custom colour off, the default outline is drawn; with creeper drops off, the
        // explosion drops nothing.
        assertTrue(out.contains("[draw] default outline at 0 63 2") && !out.contains("dropped"));
    }

    @Test
    public void teleportEntityMovesTheClientEntity() throws Exception {
        Game game = new Game(folder.getRoot());
        // The game's classes live in Game's own class loader, so the message, the client and the
        // network wrapper are reached by reflection; a direct reference would name this test
        // loader's separate classes.
        Object message = game.loader.loadClass("tornetro.extrafeatures.network.TeleportEntity").getConstructor(int.class, int.class, int.class, int.class).newInstance(5, 70, 5, 0);
        Class<?> minecraft = game.loader.loadClass("net.minecraft.client.Minecraft");
        Object mc = minecraft.getMethod("func_71410_x").invoke(null);
        Object server = minecraft.getField("server").get(mc);
        Object player = server.getClass().getField("player").get(server);
        Object network = game.loader.loadClass("tornetro.extrafeatures.EF").getField("simpleNetworkWrapper").get(null);
        // sendTo is looked up by the message's first interface and the player's class, and the
        // message is sent from the server to that player.
        network.getClass().getMethod("sendTo", message.getClass().getInterfaces()[0], player.getClass()).invoke(network, message, player);
        Object clientPlayer = minecraft.getField("field_71439_g").get(mc);
        // The client player's y must match the message's 70.
        assertEquals(70.0, clientPlayer.getClass().getField("field_70163_u").getDouble(clientPlayer), 0);
    }
}
