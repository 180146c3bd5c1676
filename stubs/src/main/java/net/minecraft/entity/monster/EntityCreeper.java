// Stand-in for Minecraft's EntityCreeper.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving {
    /**
     * Registers no AI tasks, unlike the real creeper.
     */
    public EntityCreeper(World world) {
        super(world, "creeper");
    }
}
