// Stand-in for Minecraft's SoundType.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, "block.stone.place");
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, "block.wood.place");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.0F, "block.glass.place");
    private final float volume;
    private final float pitch;
    /**
     * Only a place sound is kept here; Minecraft's SoundType also holds break, step, hit and fall
     * sounds.
     */
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, String placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = SoundEvent.get(placeSound);
    }

    public float func_185843_a() {
        return volume;
    }

    public float func_185847_b() {
        return pitch;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }
}
