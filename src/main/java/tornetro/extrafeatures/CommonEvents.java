/*
 * Handles player-entity interaction events through a static method that the EventBusSubscriber
 * annotation registers, acting only when the target is an item frame and the player's
 * func_70093_af() is true.
 */
package tornetro.extrafeatures;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Sneak-right-clicking an item frame activates the block it hangs on
 */
@Mod.EventBusSubscriber
public class CommonEvents {

    @SubscribeEvent
    public static void entityInteract(PlayerInteractEvent.EntityInteract entityInteract) {
        Entity entity = entityInteract.getTarget();
        if (entity instanceof EntityItemFrame) {
            EntityPlayer entityPlayer = entityInteract.getEntityPlayer();
            if (entityPlayer.func_70093_af()) {

                // Cancelling first keeps the frame's own interaction from also running.
                entityInteract.setCanceled(true);

                EntityItemFrame itemFrame = (EntityItemFrame) entity;
                EnumFacing enumFacing = itemFrame.func_184172_bi();
                // One step from the frame's position against enumFacing reaches the block the
                // frame is attached to.
                BlockPos backPosition = itemFrame.func_174857_n().func_177972_a(enumFacing.func_176734_d());

                World world = entity.field_70170_p;

                IBlockState blockState = world.func_180495_p(backPosition);

                // The block is activated with the main hand, the frame's facing as the side and a
                // zero hit vector. Its return value is ignored, and SUCCESS is reported
                // regardless.
                blockState.func_177230_c().func_180639_a(world, backPosition, blockState, entityPlayer, EnumHand.MAIN_HAND, enumFacing, 0, 0, 0);

                entityInteract.setCancellationResult(EnumActionResult.SUCCESS);
            }
        }
    }
}
