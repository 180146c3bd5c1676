// Stand-in for Minecraft's RenderGlobal: prints the outline box it is given.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
    /**
     * Alpha is ignored here, while Minecraft draws the lines with it.
     */
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        System.out.printf("[draw] outline %.3f %.3f %.3f to %.3f %.3f %.3f #%02x%02x%02x%n", box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ,
                Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }
}
