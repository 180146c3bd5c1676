// Stand-in for Forge's ExplosionEvent.Detonate.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
    private final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion) {
        // Drops the world, which Forge exposes through getWorld.
        this.explosion = explosion;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    public static class Detonate extends ExplosionEvent {
        public Detonate(World world, Explosion explosion) {
            super(world, explosion);
        }

        public List<BlockPos> getAffectedBlocks() {
            return getExplosion().func_180343_e();
        }
    }
}
