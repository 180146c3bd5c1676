// Stand-in for Forge's DrawBlockHighlightEvent.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DrawBlockHighlightEvent extends Event {
    private final EntityPlayer player;
    private final RayTraceResult target;
    private final float partialTicks;

    /**
     * Forge's constructor also takes the render context and a sub id.
     */
    public DrawBlockHighlightEvent(EntityPlayer player, RayTraceResult target, float partialTicks) {
        this.player = player;
        this.target = target;
        this.partialTicks = partialTicks;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public RayTraceResult getTarget() {
        return target;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
