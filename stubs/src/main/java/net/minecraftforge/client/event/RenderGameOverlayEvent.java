// Stand-in for Forge's RenderGameOverlayEvent.Text.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, TEXT }

    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public static class Text extends RenderGameOverlayEvent {
        /**
         * Forge's Text also holds left and right line lists.
         */
        public Text() {
            super(ElementType.TEXT);
        }
    }
}
