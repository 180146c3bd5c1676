// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public boolean field_71415_G = true;
    public RayTraceResult field_71476_x;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public MinecraftServer server;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Runs the task at once on any thread, whereas Minecraft queues tasks sent from other threads
     * for the client thread.
     */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        field_71415_G = screen == null;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }
}
