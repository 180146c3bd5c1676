// Stand-in for Minecraft's BlockLeaves.
package net.minecraft.block;

public class BlockLeaves extends Block {
    public BlockLeaves() {
        super("leaves", 0, false, SoundType.field_185852_e);
    }
}
