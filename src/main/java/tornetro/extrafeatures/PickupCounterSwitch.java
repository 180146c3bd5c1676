/*
 * Carries a single boolean for the pickup counter setting. KeyHandler sends it after toggling its
 * own map, and the server handler writes the value into EF.proxy.counterStates under the sending
 * player's func_110124_au() key, so both sides hold the same value.
 */
package tornetro.extrafeatures;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PickupCounterSwitch implements IMessage {
    private boolean value;
    /**
     * The network layer needs a no-argument constructor so it can create the message and then fill
     * it through fromBytes.
     */
    public PickupCounterSwitch() {}
    public PickupCounterSwitch(boolean newValue) {
        value = newValue;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        value = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(value);
    }

    public static class Handler implements IMessageHandler<PickupCounterSwitch, IMessage> {
        public Handler() {}

        @Override
        public IMessage onMessage(PickupCounterSwitch message, MessageContext ctx) {
            EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;


            // Overwrites any earlier value for this player; returning null sends no reply.
            EF.proxy.counterStates.put(entityPlayer.func_110124_au(), message.value);
            return null;
        }
    }
}
