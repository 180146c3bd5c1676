// Stand-in for Minecraft's IBlockState; each block has one state.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    AxisAlignedBB func_185918_c(World world, BlockPos pos);

    Material func_185904_a();
}
