package tornetro.extrafeatures;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * Server side: per-player pickup filter states, filters (true means exact match) and counter states.
 */
public class EFServerProxy {
    /**
     * Keyed by player UUID. A player with no entry has no state stored yet.
     */
    public Map<UUID, Boolean> filterstates = new HashMap<>();
    /**
     * A TreeMap keeps each player's filter names sorted, and the filter screen lists them in that
     * order.
     */
    public Map<UUID, TreeMap<String, Boolean>> filtersMap = new HashMap<>();
    public Map<UUID, Boolean> counterStates = new HashMap<>();

    public void onLoad() {
        MinecraftForge.EVENT_BUS.register(new ServerEvents());
        // Terrain-generation events are posted on their own bus, not on EVENT_BUS.
        MinecraftForge.TERRAIN_GEN_BUS.register(new TerrainEvents());
    }

    public void onPostLoad() {
    }

    /**
     * A dedicated server has no client settings.
     */
    public void clientSettings(Configuration config) {
    }
}
