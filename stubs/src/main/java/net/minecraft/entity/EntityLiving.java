// Stand-in for Minecraft's EntityLiving, with its AI tasks.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();

    public EntityLiving(World world, String type) {
        super(world, type);
    }
}
