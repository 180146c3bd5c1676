// Stand-in for Minecraft's Items.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Items {
    public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();
    public static final Item field_151126_ay = new Item("snowball").func_77625_d(16);
    public static final Item field_151166_bC = new Item("emerald");

    static {
        for (Block block : Blocks.REGISTRY.values()) {
            if (!block.func_176200_f(null, null)) {
                new ItemBlock(block);
            }
        }
    }
}
