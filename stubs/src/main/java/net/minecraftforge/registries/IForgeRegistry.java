// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    List<V> getValues();
}
