// Stand-in for Minecraft's EntityPlayerMP, the server's player.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public final MinecraftServer field_71133_b;

    public EntityPlayerMP(MinecraftServer server, UUID uuid, InventoryPlayer inventory) {
        super(server.world, uuid, inventory);
        field_71133_b = server;
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }
}
