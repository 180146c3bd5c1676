// Stand-in for Minecraft's MapGenVillage, only its biome list.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class MapGenVillage {
    public static List<Biome> field_75055_e = new ArrayList<>();

    static {
        for (String name : new String[]{"plains", "desert", "savanna", "taiga"}) {
            // Unregistered names add null; Minecraft lists its Biomes constants.
            field_75055_e.add(Biomes.REGISTRY.get(new ResourceLocation(name)));
        }
    }
}
