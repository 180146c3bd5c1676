/*
 * Sends a filter on/off flag and a map from filter names to booleans to the client, which stores
 * both under the local player's UUID in EF.proxy. On the wire there is one boolean and then
 * name/boolean pairs with no count, so the flag has to come first for fromBytes to split them
 * apart. The handler does both stores inside a Runnable passed to func_152344_a.
 */
package tornetro.extrafeatures.network;

import tornetro.extrafeatures.EF;

import io.netty.buffer.ByteBuf;

import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class FiltersToClient implements IMessage {
	
	TreeMap<String, Boolean> treeMap;
    boolean filterson;

    public FiltersToClient() { }

    public FiltersToClient(boolean filtersOn, TreeMap<String, Boolean> filtersin) {
    	filterson = filtersOn;
        treeMap = filtersin;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	filterson = buf.readBoolean();
    	treeMap = new TreeMap<String, Boolean>();
    	// With no count sent, pairs are read until the buffer is empty; an empty map sends only
    	// the flag and comes back as an empty TreeMap.
    	while(buf.isReadable()) {
    		String s = ByteBufUtils.readUTF8String(buf);
        	boolean b = buf.readBoolean();
    		treeMap.put(s, b);
    	}
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	buf.writeBoolean(filterson);
    	// Keys are written in TreeMap order, and each value must be non-null because it is unboxed
    	// for writeBoolean.
    	for(String s : treeMap.keySet()) {
    		ByteBufUtils.writeUTF8String(buf, s);
    		buf.writeBoolean(treeMap.get(s));
    	}
    }

    public static class Handler implements IMessageHandler<FiltersToClient, IMessage> {
        @Override
        public IMessage onMessage(final FiltersToClient message, final MessageContext ctx) {
	    	Minecraft.func_71410_x().func_152344_a(new Runnable() {
	    	    @Override
	    	    public void run() {
		        	UUID playerid = Minecraft.func_71410_x().field_71439_g.func_110124_au();
		        	EF.proxy.filterstates.put(playerid, message.filterson);
		        	// The received map replaces any earlier map for this UUID and is not merged
		        	// with it.
		        	EF.proxy.filtersMap.put(playerid, message.treeMap);
	            }
	        });
            return null;
        }
    }
}
