// Stand-in for Minecraft's EntityAITempt.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;

public class EntityAITempt extends EntityAIBase {
    /**
     * Arguments are ignored here.
     */
    public EntityAITempt(EntityLiving temptedEntity, double speed, Item temptItem, boolean scaredByPlayerMovement) {
    }
}
