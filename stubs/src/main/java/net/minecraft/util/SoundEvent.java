// Stand-in for Minecraft's SoundEvent; one object per sound name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class SoundEvent {
    private static final Map<String, SoundEvent> REGISTRY = new HashMap<>();
    private final ResourceLocation soundName;

    private SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public static SoundEvent get(String name) {
        return REGISTRY.computeIfAbsent(name, n -> new SoundEvent(new ResourceLocation(n)));
    }

    public ResourceLocation func_187503_a() {
        return soundName;
    }
}
