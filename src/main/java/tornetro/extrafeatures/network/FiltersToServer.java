/*
 * Sends a map from filter names to booleans to the server, where it replaces the sender's entry in
 * EF.proxy.filtersMap, keyed by the player's UUID. Unlike FiltersToClient, no flag comes first,
 * and the whole payload is name/boolean pairs read until the buffer runs out. The store runs in a
 * lambda passed to func_152344_a.
 */
package tornetro.extrafeatures.network;

import tornetro.extrafeatures.EF;

import io.netty.buffer.ByteBuf;

import java.util.TreeMap;
import java.util.UUID;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class FiltersToServer implements IMessage {
	
	TreeMap<String, Boolean> filters;

    public FiltersToServer() { }

    public FiltersToServer(TreeMap<String, Boolean> filtermap) {
        this.filters = filtermap;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	filters = new TreeMap<String, Boolean>();
    	// An empty map writes no bytes and is read back as an empty TreeMap, not as null.
    	while(buf.isReadable()) {
    		String s = ByteBufUtils.readUTF8String(buf);
        	boolean b = buf.readBoolean();
    		filters.put(s, b);
    	}
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	for(String s : filters.keySet()) {
    		ByteBufUtils.writeUTF8String(buf, s);
    		buf.writeBoolean(filters.get(s));
    	}
    }

    public static class Handler implements IMessageHandler<FiltersToServer, IMessage> {
        @Override
        public IMessage onMessage(final FiltersToServer message, final MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
	        		// The key is taken from the receiving connection's player, never from the
	        		// message payload.
	        		UUID uuid = ctx.getServerHandler().field_147369_b.func_110124_au();
		        	EF.proxy.filtersMap.put(uuid, message.filters);
	        });
            return null;
        }
    }
}
