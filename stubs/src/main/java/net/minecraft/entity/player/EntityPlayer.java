// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by;
    public BlockPos field_71081_bT;

    public EntityPlayer(World world, UUID uuid, InventoryPlayer inventory) {
        super(world, "player");
        entityUniqueID = uuid;
        field_71071_by = inventory;
    }

    public void func_180473_a(BlockPos pos, boolean forced) {
        field_71081_bT = pos;
    }

    /**
     * Always allows the edit, whereas the real check also looks at the player's abilities.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return true;
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(modGuiId, this, world, x, y, z);
        if (world.field_72995_K && gui instanceof GuiScreen) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println("[chat] " + component.func_150260_c());
    }

    /**
     * Respawns the player on the spot at the spawn point, or at 0 64 0 if none is set, instead of
     * dealing fatal damage.
     */
    @Override
    public void func_174812_G() {
        BlockPos spawn = field_71081_bT != null ? field_71081_bT : new BlockPos(0, 64, 0);
        func_70107_b(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
        health = 20.0F;
        System.out.println("[world] " + field_70170_p.side() + ": Player died and respawned at " + spawn);
    }
}
