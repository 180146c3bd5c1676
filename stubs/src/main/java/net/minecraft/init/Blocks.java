// Stand-in for Minecraft's Blocks, and the blocks the launcher's lines name.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Blocks {
    public static final Map<String, Block> REGISTRY = new LinkedHashMap<>();
    public static final Block field_150350_a = new Block("air", 0, true, SoundType.field_185851_d);

    static {
        new Block("tallgrass", 0, true, SoundType.field_185852_e);
        new Block("stone", 0, false, SoundType.field_185851_d);
        new Block("cobblestone", 0, false, SoundType.field_185851_d);
        new Block("dirt", 0, false, SoundType.field_185851_d);
        new BlockLeaves();
        new Block("chest", 0, false, SoundType.field_185848_a) {
            // Only prints, whereas the real chest opens its inventory.
            @Override
            public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
                System.out.println("[world] " + world.side() + ": chest at " + pos + " activated");
                return true;
            }
        };
        new Block("torch", 14, false, SoundType.field_185848_a);
        new Block("glowstone", 15, false, SoundType.field_185852_e);
        new Block("redstone_torch", 7, false, SoundType.field_185848_a);
    }
}
