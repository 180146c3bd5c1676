// Stand-in for Minecraft's Biomes, and the biomes the launcher's lines name.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

/**
 * Holds only a few biomes, whereas the real class names every vanilla biome.
 */
public class Biomes {
    public static final Map<ResourceLocation, Biome> REGISTRY = new LinkedHashMap<>();
    public static final Biome field_76771_b = new Biome("ocean", false);
    public static final Biome field_150575_M = new Biome("deep_ocean", false);
    public static final Biome field_76781_i = new Biome("river", false);

    static {
        for (String name : new String[]{"plains", "desert", "forest", "taiga", "savanna"}) {
            new Biome(name, false);
        }
        new Biome("ice_plains", true);
    }
}
