/*
 * Carries two display strings. The client handler turns them into two labels placed just right of
 * screen centre and stores them in static fields on ClientEvents. It then starts a new thread
 * running EFClientProxy.clientEvents, once for every message received.
 */
package tornetro.extrafeatures;

import tornetro.satako.gui.Label;

import io.netty.buffer.ByteBuf;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PickupMessage implements IMessage {
    String leftSlots;
    String itemamount;

    public PickupMessage() {
    }
    public PickupMessage(String slots, String amount) {
        leftSlots = slots;
        itemamount = amount;
    }


    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads itemamount first and leftSlots second, matching toBytes; changing the order on
        // only one side would swap the two strings.
        itemamount = ByteBufUtils.readUTF8String(buf);
        leftSlots = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, itemamount);
        ByteBufUtils.writeUTF8String(buf, leftSlots);
    }

    public static class Handler implements IMessageHandler<PickupMessage, IMessage> {

        public Handler() {
        }

        @Override
        public IMessage onMessage(PickupMessage m, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();

            ScaledResolution scaledresolution = new ScaledResolution(mc);

            // EFClientProxy.color is parsed as hexadecimal, so "FF0000" gives 16711680 (red). A
            // string that is not valid hex throws NumberFormatException here.
            Color stringcolor = new Color(Integer.parseInt(EFClientProxy.color, 16));

            // Both labels start 13 pixels right of centre, with the slot label 19 pixels below the
            // item label. On a 480 by 270 scaled screen that puts x at 253 and y at 167 and 148.
            ClientEvents.slotAmount = Label.getFittedLabel(m.leftSlots, stringcolor, new Color(0), scaledresolution.func_78326_a()/2+13, scaledresolution.func_78328_b()/2+32, false);
            ClientEvents.itemAmount = Label.getFittedLabel(m.itemamount, stringcolor, new Color(0), scaledresolution.func_78326_a()/2+13, scaledresolution.func_78328_b()/2+13, false);
            // Starts a fresh thread for each message rather than reusing one.
            new Thread(EFClientProxy.clientEvents).start();

            return null;
        }
    }
}
