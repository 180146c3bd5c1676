// Stand-in for Minecraft's AbstractHorse (spawned as a horse).
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class AbstractHorse extends EntityLiving {
    public UUID ownerId;

    public AbstractHorse(World world) {
        super(world, "horse");
    }

    public UUID func_184780_dh() {
        return ownerId;
    }
}
