// Stand-in for Forge's PlaySoundEvent; a null result sound plays nothing.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlaySoundEvent extends Event {
    private final ISound sound;
    private ISound result;

    /**
     * Forge's constructor also takes the sound manager.
     */
    public PlaySoundEvent(ISound sound) {
        this.sound = sound;
        result = sound;
    }

    public ISound getSound() {
        return sound;
    }

    public ISound getResultSound() {
        return result;
    }

    public void setResultSound(ISound result) {
        this.result = result;
    }
}
