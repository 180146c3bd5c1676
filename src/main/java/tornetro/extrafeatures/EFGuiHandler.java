/*
 * Answers Forge's GUI requests. The server never supplies a container for any id. The client
 * builds a new GuiPickupFilter on each id 0 request and returns null for other ids.
 */
package tornetro.extrafeatures;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Gui 0 is the pickup filter screen, on the client only.
 */
public class EFGuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return ID == 0 ? new GuiPickupFilter() : null;
    }
}
