// Stand-in for Minecraft's EntityAIAvoidEntity.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    /**
     * Every argument is ignored here.
     */
    public EntityAIAvoidEntity(EntityLiving entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
    }
}
