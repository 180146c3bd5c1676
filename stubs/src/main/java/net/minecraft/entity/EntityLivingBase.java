// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class EntityLivingBase extends Entity {
    public float health = 20.0F;

    public EntityLivingBase(World world, String type) {
        super(world, type);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        health -= amount;
        // Damage comes straight off health, with no armour or invulnerability time, and death
        // removes the entity at once.
        if (health <= 0) {
            func_174812_G();
        }
        return true;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance, damageMultiplier)) && distance > 3) {
            func_70097_a(DamageSource.field_76379_h, (distance - 3) * damageMultiplier);
        }
    }
}
