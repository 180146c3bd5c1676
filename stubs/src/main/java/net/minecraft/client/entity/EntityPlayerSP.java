// Stand-in for Minecraft's EntityPlayerSP, the client's player.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(WorldClient world, UUID uuid, InventoryPlayer inventory) {
        super(world, uuid, inventory);
    }
}
