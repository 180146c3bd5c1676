/*
 * Sets up the client: onLoad runs the server-side registrations first, then puts a ClientEvents
 * instance, kept in clientEvents, and a new KeyHandler on Forge's event bus. clientSettings copies
 * the client-only config values into static fields here and in ClientEvents, using the given
 * default when a key is absent.
 */
package tornetro.extrafeatures;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

public class EFClientProxy extends EFServerProxy {
    public static boolean customBlockBorderColorEnabled;
    // Hex RGB strings
    public static String blockBorderColor;
    public static String color;
    public static ClientEvents clientEvents;

    @Override
    public void onLoad() {
        super.onLoad();
        clientEvents = new ClientEvents();
        MinecraftForge.EVENT_BUS.register(clientEvents);
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
    }

    @Override
    public void clientSettings(Configuration config) {
        customBlockBorderColorEnabled = config.getBoolean("Custom block outline color", EF.settings, true, "");
        blockBorderColor = config.getString("Block outline color", EF.settings, "FF0000", "Hex RGB");
        color = config.getString("Pickup counter text color", EF.settings, "FFFFFF", "Hex RGB");
        // Forge's getInt clamps the stored value into 0..1000, so an offset of 1500 in the file
        // reads as 1000.
        ClientEvents.filterLabelOffsetX = config.getInt("Filter label offset from the right", EF.settings, 100, 0, 1000, "");
        ClientEvents.filterLabelOffsetY = config.getInt("Filter label offset from the top", EF.settings, 0, 0, 1000, "");
    }
}
