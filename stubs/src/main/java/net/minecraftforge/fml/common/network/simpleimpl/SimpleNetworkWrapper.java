// Stand-in for FML's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();
    private final Map<Class<?>, Side> sides = new HashMap<>();

    /**
     * Ignores the discriminator, which FML writes into each packet to pick the message type.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        handlers.put(requestMessageType, messageHandler);
        sides.put(requestMessageType, side);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().server.player);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    /**
     * Runs the handler at once on the calling thread and drops its reply, unlike FML, which sends
     * the message over the network.
     */
    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        if (sides.get(message.getClass()) != side) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered for the " + side + " side");
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) handlers.get(message.getClass()).getDeclaredConstructor().newInstance();
            handler.onMessage(received, new MessageContext(player.field_71135_a, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
