// Host stand-in: Minecraft 1.12.2's WorldClient.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true, null);
    }
}
