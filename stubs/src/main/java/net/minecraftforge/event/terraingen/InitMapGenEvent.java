// Stand-in for Forge's InitMapGenEvent; nothing here posts it.
package net.minecraftforge.event.terraingen;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InitMapGenEvent extends Event {
    public enum EventType { CAVE, VILLAGE }

    private final EventType type;

    public InitMapGenEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
