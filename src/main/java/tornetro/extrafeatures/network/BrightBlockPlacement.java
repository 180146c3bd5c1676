/*
 * Carries a block position, a face and an inventory slot index to the server, where the handler
 * tries to place the block item held in that slot. The message travels as five ints, and fromBytes
 * reads them back in the same order toBytes writes them. The handler puts all checks, the
 * placement and the stack change inside a Runnable passed to func_152344_a, and onMessage itself
 * only returns.
 */
package tornetro.extrafeatures.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BrightBlockPlacement implements IMessage {
	
	/**
	 * itemNumber is an index into field_70462_a of the player's field_71071_by, and the handler
	 * checks it against that list's size before any use.
	 */
	int x, y, z, itemNumber;
	EnumFacing side;

    public BrightBlockPlacement() { }

    public BrightBlockPlacement(EnumFacing facing, int x1, int y1, int z1, int itemNumber) {
    	this.side = facing;
    	this.x = x1;
    	this.y = y1;
    	this.z = z1;
    	this.itemNumber = itemNumber;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	int facing = buf.readInt();
    	EnumFacing[] facings = EnumFacing.values();
    	// An ordinal outside the enum's range becomes null rather than throwing, and the handler
    	// then drops the message; with six facings, a value of 6 or -1 yields null.
    	this.side = facing >= 0 && facing < facings.length ? facings[facing] : null;
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    	this.itemNumber = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	// side must be non-null when sending, because its ordinal is written here and fromBytes
    	// maps it back through EnumFacing.values().
    	buf.writeInt(side.ordinal());
    	buf.writeInt(x);
    	buf.writeInt(y);
    	buf.writeInt(z);
    	buf.writeInt(itemNumber);
    }

    public static class Handler implements IMessageHandler<BrightBlockPlacement, IMessage> {
        @Override
        public IMessage onMessage(final BrightBlockPlacement message, final MessageContext ctx) {
        	WorldServer w = ctx.getServerHandler().field_147369_b.func_71121_q();
        	w.func_152344_a(new Runnable() {
        		@Override
        		public void run() {
		        	EntityPlayer player = ctx.getServerHandler().field_147369_b;
		        	// Drops the request if the face is missing, the slot index is outside the
		        	// list, or func_70092_e for the block centre (each coordinate plus 0.5) is 64
		        	// or more.
		        	if (message.side == null || message.itemNumber < 0 || message.itemNumber >= player.field_71071_by.field_70462_a.size()
		        			|| player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) >= 64.0D) {
		        		return;
		        	}
		        	ItemStack is = player.field_71071_by.field_70462_a.get(message.itemNumber);
		        	// Only a stack whose item is an ItemBlock can be placed, and any other item
		        	// ends the task silently.
		        	if (!(is.func_77973_b() instanceof ItemBlock)) {
		        		return;
		        	}
		    		ItemBlock item = (ItemBlock) is.func_77973_b();
		    		BlockPos pos = new BlockPos(message.x, message.y, message.z);
		    		IBlockState iblockstate = w.func_180495_p(pos);
		            Block block = iblockstate.func_177230_c();
		            // place next to the target unless the target block itself can be replaced
		            if(!block.func_176200_f(w, pos)) {
		            	pos = pos.func_177972_a(message.side);
		            }
		            // pos may already have been moved by the previous step, so both checks and the
		            // placement use the final position, not the one sent.
		            if (player.func_175151_a(pos, message.side, is) && w.func_190527_a(item.func_179223_d(), pos, false, message.side, null))
		            {
		                // meta is worked out from the stack's value by func_77647_b and then
		                // passed to getStateForPlacement along with zero hit offsets and the main
		                // hand.
		                int meta = item.func_77647_b(is.func_77960_j());
		                if (item.placeBlockAt(is, player, w, pos, message.side, 0, 0, 0, item.func_179223_d().getStateForPlacement(w, pos, message.side, 0, 0, 0, meta, player, EnumHand.MAIN_HAND)))
		                {
		                    // The stack loses one item only when placeBlockAt reports success, so
		                    // a failed placement leaves the slot unchanged.
		                    is.func_190918_g(1);
		                }
		            }
        		}
        	});
            // No reply is sent for this message.
            return null;
        }
    }
}
