// Stand-in for Minecraft's EntityWolf, created with its leap-at-target task.
package net.minecraft.entity.passive;

import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) {
        super(world, "wolf");
        field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.4F));
    }
}
