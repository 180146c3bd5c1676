// Stand-in for Forge's VillagerRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class VillagerRegistry {
    static final Map<ResourceLocation, VillagerProfession> PROFESSIONS = new LinkedHashMap<>();

    static {
        // Seeds only the librarian; Forge has every vanilla profession.
        VillagerProfession librarian = new VillagerProfession("minecraft:librarian", "minecraft:textures/entity/villager/librarian.png", "minecraft:textures/entity/zombie_villager/zombie_librarian.png");
        new VillagerCareer(librarian, "librarian");
        new VillagerCareer(librarian, "cartographer");
    }

    public static class VillagerProfession {
        private ResourceLocation name;
        private ResourceLocation texture;
        private ResourceLocation zombieTexture;
        private List<VillagerCareer> careers = new ArrayList<>();

        public VillagerProfession(String name, String texture, String zombie) {
            this.name = new ResourceLocation(name);
            this.texture = new ResourceLocation(texture);
            zombieTexture = new ResourceLocation(zombie);
            // Forge's constructor does not register.
            PROFESSIONS.put(this.name, this);
        }
    }

    public static class VillagerCareer {
        private final String name;

        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
        }
    }
}
