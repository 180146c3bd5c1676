// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import org.apache.commons.lang3.text.WordUtils;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int quantity) {
        count -= quantity;
    }

    public void func_190917_f(int quantity) {
        count += quantity;
    }

    /**
     * Always 0, because no metadata is kept.
     */
    public int func_77960_j() {
        return 0;
    }

    public int func_77976_d() {
        return item.maxStackSize;
    }

    /**
     * Builds the name from the item's name rather than from translations.
     */
    public String func_82833_r() {
        return WordUtils.capitalize(item.name.replace('_', ' '));
    }

    @Override
    public String toString() {
        return count + " " + func_82833_r();
    }
}
