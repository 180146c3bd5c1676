/*
 * Tells the client to move an entity, found by numeric id in the local player's world, to a
 * whole-number position. The three coordinates and the id go out as four ints, and fromBytes reads
 * them back in the same order. The handler does the move inside a Runnable passed to func_152344_a
 * and does nothing when no entity has that id.
 */
package tornetro.extrafeatures.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TeleportEntity implements IMessage {
	
	/**
	 * Coordinates are stored as ints, so a position sent with this message never has a fractional
	 * part.
	 */
	private int x;
	private int y;
	private int z;
	private int entityid;

    public TeleportEntity() { }

    public TeleportEntity(int x, int y, int z, int entityid) {
    	this.x = x;
    	this.y = y;
    	this.z = z;
    	this.entityid = entityid;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	x = buf.readInt();
    	y = buf.readInt();
    	z = buf.readInt();
    	entityid = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
    	buf.writeInt(this.entityid);
    }

    public static class Handler implements IMessageHandler<TeleportEntity, IMessage> {
        @Override
        public IMessage onMessage(final TeleportEntity message, final MessageContext ctx) {
        	Minecraft.func_71410_x().func_152344_a(new Runnable() {
	    	    @Override
	    	    public void run() {
	    	    	Entity entity = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_73045_a(message.entityid);
	    	    	// An id the client's world does not know returns null, and the message is then
	    	    	// ignored.
	    	    	if(entity != null) {
		    	    	entity.func_70107_b(message.x, message.y, message.z);
	    	    	}
	            }
	        });
            return null;
        }
    }
}
