// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public final Map<String, ICommand> commands = new LinkedHashMap<>();
    public final WorldServer world;
    public EntityPlayerMP player;

    public MinecraftServer(WorldServer world) {
        this.world = world;
    }

    public World func_130014_f_() {
        return world;
    }
}
