// Host stand-in: Minecraft 1.12.2's EntityVillager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving {
    public EntityVillager(World world) {
        super(world, "villager");
    }
}
