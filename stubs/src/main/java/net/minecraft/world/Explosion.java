// Stand-in for Minecraft's Explosion: who caused it and the blocks in reach.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    private final Entity exploder;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(Entity exploder) {
        this.exploder = exploder;
    }

    /**
     * Does not look through primed TNT to the entity that lit it.
     */
    public EntityLivingBase func_94613_c() {
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlockPositions;
    }
}
