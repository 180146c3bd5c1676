// Host stand-in: FML's FMLServerStoppingEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent {
}
