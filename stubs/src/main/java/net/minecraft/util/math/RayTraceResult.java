// Stand-in for Minecraft's RayTraceResult, for a block under the crosshair.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a = Type.BLOCK;
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(EnumFacing sideHit, BlockPos blockPos) {
        field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
