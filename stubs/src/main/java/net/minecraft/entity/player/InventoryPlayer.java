// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

    /**
     * Matches stacks by item alone and gives the held slot no priority, whereas the real inventory
     * also compares metadata and NBT.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < field_70462_a.size() && !stack.func_190926_b(); slot++) {
                ItemStack current = field_70462_a.get(slot);
                if (pass == 1 && current.func_190926_b()) {
                    field_70462_a.set(slot, current = new ItemStack(stack.func_77973_b(), 0));
                } else if (pass == 1 || current.func_190926_b() || current.func_77973_b() != stack.func_77973_b()) {
                    continue;
                }
                int moved = Math.min(stack.func_190916_E(), current.func_77976_d() - current.func_190916_E());
                current.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        return stack.func_190926_b();
    }
}
