// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingFallEvent extends Event {
    private final EntityLivingBase entity;

    /**
     * Drops distance and multiplier, which Forge exposes.
     */
    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        this.entity = entity;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }
}
