// Stand-in for Minecraft's EntityHanging.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityHanging extends Entity {
    private final BlockPos hangingPosition;
    private final EnumFacing facingDirection;

    public EntityHanging(World world, String type, BlockPos hangingPosition, EnumFacing facing) {
        super(world, type);
        this.hangingPosition = hangingPosition;
        facingDirection = facing;
        // Puts the entity at the block's centre, whereas the real class moves it toward the side
        // it faces.
        func_70107_b(hangingPosition.func_177958_n() + 0.5, hangingPosition.func_177956_o() + 0.5, hangingPosition.func_177952_p() + 0.5);
    }

    public BlockPos func_174857_n() {
        return hangingPosition;
    }

    public EnumFacing func_184172_bi() {
        return facingDirection;
    }
}
