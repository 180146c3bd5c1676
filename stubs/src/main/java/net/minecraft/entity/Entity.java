// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
    private static int nextEntityID;
    public final String type;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    public boolean sneaking;
    protected UUID entityUniqueID = UUID.randomUUID();
    private int entityId = nextEntityID++;

    public Entity(World world, String type) {
        field_70170_p = world;
        this.type = type;
    }

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        entityId = id;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    /**
     * Removes the entity from the world's list at once, whereas the real method only marks it dead
     * for later removal.
     */
    public void func_174812_G() {
        field_70170_p.field_72996_f.remove(this);
    }

    /**
     * Builds no bounding box, unlike the real method.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = field_70142_S = x;
        field_70163_u = field_70137_T = y;
        field_70161_v = field_70136_U = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }

    @Override
    public String toString() {
        return String.format("%d %s %.1f %.1f %.1f", entityId, type, field_70165_t, field_70163_u, field_70161_v);
    }
}
