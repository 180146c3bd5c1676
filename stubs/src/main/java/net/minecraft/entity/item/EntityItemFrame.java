// Stand-in for Minecraft's EntityItemFrame; its own interaction only prints.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityItemFrame extends EntityHanging {
    public EntityItemFrame(World world, BlockPos pos, EnumFacing facing) {
        super(world, "item_frame", pos, facing);
    }

    /**
     * Only prints, whereas the real frame inserts the held item or rotates the item it holds.
     */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        System.out.println("[world] " + field_70170_p.side() + ": item frame " + func_145782_y() + " turns its item");
        return true;
    }
}
