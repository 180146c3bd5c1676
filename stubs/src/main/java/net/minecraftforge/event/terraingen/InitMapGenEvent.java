// Host stand-in: Forge's InitMapGenEvent; nothing here posts it.
package net.minecraftforge.event.terraingen;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InitMapGenEvent extends Event {
    public enum EventType { CAVE, MINESHAFT, NETHER_BRIDGE, NETHER_CAVE, RAVINE, SCATTERED_FEATURE, STRONGHOLD, VILLAGE, OCEAN_MONUMENT, WOODLAND_MANSION, CUSTOM }

    private final EventType type;

    public InitMapGenEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
