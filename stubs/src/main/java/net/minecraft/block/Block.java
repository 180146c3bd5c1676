// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public final String name;
    private final int lightValue;
    private final boolean replaceable;
    private final SoundType soundType;
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public AxisAlignedBB func_185918_c(World world, BlockPos pos) {
            // Every block outlines as a full cube at its position in this stub, whereas Minecraft
            // uses each block's own bounding box.
            return new AxisAlignedBB(pos);
        }

        @Override
        public Material func_185904_a() {
            return name.equals("air") ? Material.field_151579_a : Material.field_151576_e;
        }
    };

    public Block(String name, int lightValue, boolean replaceable, SoundType soundType) {
        this.name = name;
        this.lightValue = lightValue;
        this.replaceable = replaceable;
        this.soundType = soundType;
        Blocks.REGISTRY.put(name, this);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return replaceable;
    }

    public int func_149750_m(IBlockState state) {
        return lightValue;
    }

    public boolean func_149659_a(Explosion explosion) {
        return true;
    }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        Item item = Items.REGISTRY.get(name);
        if (!world.field_72995_K && item != null) {
            // In this stub it drops exactly one same-named item at the block's centre; Minecraft
            // takes the item and count from the block's drop rules and places it at a random point
            // in the block.
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(item)));
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        world.func_175698_g(pos);
    }

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
        return soundType;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return defaultState;
    }
}
