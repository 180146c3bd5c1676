// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.init.Items;

public class Item {
    public final String name;
    int maxStackSize = 64;

    public Item(String name) {
        this.name = name;
        Items.REGISTRY.put(name, this);
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int func_77647_b(int damage) {
        return 0;
    }
}
