// Stand-in for Minecraft's Biome.
package net.minecraft.world.biome;

import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;

public class Biome {
    private final boolean snowy;

    public Biome(String name, boolean snowy) {
        this.snowy = snowy;
        // Self-registers here; Minecraft's Biome does not.
        Biomes.REGISTRY.put(new ResourceLocation(name), this);
    }

    public boolean func_150559_j() {
        return snowy;
    }
}
