// Stand-in for Forge's DecorateBiomeEvent.Decorate.
package net.minecraftforge.event.terraingen;

import net.minecraftforge.fml.common.eventhandler.Event;

public class DecorateBiomeEvent extends Event {
    public static class Decorate extends DecorateBiomeEvent {
        /**
         * Forge's enum has many more decoration types.
         */
        public enum EventType { FLOWERS, GRASS, LAKE_WATER, LAKE_LAVA, TREE }

        private final EventType type;

        public Decorate(EventType type) {
            this.type = type;
        }

        public EventType getType() {
            return type;
        }
    }
}
