// Stand-in for Forge's ForgeRegistries: biomes and villager professions.
package net.minecraftforge.fml.common.registry;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biomes.REGISTRY);
    public static final IForgeRegistry<VillagerRegistry.VillagerProfession> VILLAGER_PROFESSIONS = new ForgeRegistry<>(VillagerRegistry.PROFESSIONS);
}
