// Stand-in for Forge's ForgeRegistry, over a map of the stand-in's entries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries;

    public ForgeRegistry(Map<ResourceLocation, V> entries) {
        this.entries = entries;
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public List<V> getValues() {
        return new ArrayList<>(entries.values());
    }
}
