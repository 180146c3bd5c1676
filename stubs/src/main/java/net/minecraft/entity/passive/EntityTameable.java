// Stand-in for Minecraft's EntityTameable: an owner's UUID and sitting.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTameable extends EntityLiving {
    public UUID ownerId;
    public boolean sitting;

    public EntityTameable(World world, String type) {
        super(world, type);
    }

    public EntityLivingBase func_70902_q() {
        return ownerId == null ? null : field_70170_p.func_152378_a(ownerId);
    }

    public boolean func_70906_o() {
        return sitting;
    }
}
