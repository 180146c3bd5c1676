// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public boolean daytime = true;
    private final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
    private final ISaveHandler saveHandler;

    protected World(boolean isRemote, ISaveHandler saveHandler) {
        field_72995_K = isRemote;
        this.saveHandler = saveHandler;
    }

    public String side() {
        return field_72995_K ? "client" : "server";
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Ignores the flags, runs no neighbour updates and always returns true.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        System.out.println("[world] " + side() + ": " + state.func_177230_c().name + " at " + pos);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * Only checks the block already at the position and ignores the block to be placed, the side
     * and collisions.
     */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing sidePlacedOn, Entity placer) {
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos);
    }

    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        field_72996_f.add(entity);
        if (entity instanceof EntityItem) {
            System.out.println("[world] " + side() + ": dropped " + ((EntityItem) entity).func_92059_d() + " at " + entity.func_180425_c());
        }
        return true;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB bb) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            // Tests only the entity's position point, inclusively, whereas the real method
            // intersects bounding boxes.
            if (entityClass.isInstance(entity) && bb.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (Entity entity : field_72996_f) {
            if (entity instanceof EntityPlayer && entity.func_110124_au().equals(uuid)) {
                return (EntityPlayer) entity;
            }
        }
        return null;
    }

    /**
     * Does nothing, whereas the real method ticks the entity.
     */
    public void func_72866_a(Entity entity, boolean forceUpdate) {
    }

    public boolean func_72935_r() {
        return daytime;
    }

    public ISaveHandler func_72860_G() {
        return saveHandler;
    }

    /**
     * Prints the sound name instead of sending the sound to nearby players.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        System.out.println("[sound] " + sound.func_187503_a().func_110623_a() + " played");
    }

    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
        Explosion explosion = new Explosion(exploder);
        BlockPos centre = new BlockPos(x, y, z);
        // Takes every non-air block within a radius equal to the strength, with no rays or blast
        // resistance, hurts no entities and posts no Start event.
        blocks.forEach((pos, state) -> {
            double dx = pos.func_177958_n() - centre.func_177958_n(), dy = pos.func_177956_o() - centre.func_177956_o(), dz = pos.func_177952_p() - centre.func_177952_p();
            if (state.func_177230_c() != Blocks.field_150350_a && dx * dx + dy * dy + dz * dz <= strength * strength) {
                explosion.func_180343_e().add(pos);
            }
        });
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion));
        for (BlockPos pos : explosion.func_180343_e()) {
            func_175698_g(pos);
        }
        return explosion;
    }
}
