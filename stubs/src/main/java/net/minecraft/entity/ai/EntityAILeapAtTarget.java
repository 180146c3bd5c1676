// Stand-in for Minecraft's EntityAILeapAtTarget.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILeapAtTarget extends EntityAIBase {
    /**
     * Arguments are ignored here.
     */
    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
    }
}
