/*
 * Carries a single boolean for the pickup setting. KeyHandler sends it after flipping
 * EF.proxy.filterstates on the client, and the server handler stores the same value in
 * EF.proxy.filterstates under the sending player's func_110124_au() key.
 */
package tornetro.extrafeatures;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PickupSwitch implements IMessage {

    boolean enabled;

    public PickupSwitch() {
    }

    public PickupSwitch(boolean isenabled) {
        enabled = isenabled;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        enabled = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(enabled);
    }

    public static class Handler implements IMessageHandler<PickupSwitch, IMessage> {

        public Handler() {
        }

        @Override
        public IMessage onMessage(PickupSwitch message, MessageContext ctx) {
            EntityPlayerMP playerMP = ctx.getServerHandler().field_147369_b;

            // Replaces any earlier value for this player; returning null sends no reply.
            EF.proxy.filterstates.put(playerMP.func_110124_au(), message.enabled);

            return null;
        }
    }

}
