/*
 * Hooks terrain generation so lava and water lake decoration is denied when
 * disableLiquidStreamGeneration is set. A second method checks for the village map-generator type.
 */
package tornetro.extrafeatures;

import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TerrainEvents {

    @SubscribeEvent
    public void ungenerateStreams(DecorateBiomeEvent.Decorate decorateBiomeEvent){
        if((decorateBiomeEvent.getType() == DecorateBiomeEvent.Decorate.EventType.LAKE_LAVA || decorateBiomeEvent.getType() == DecorateBiomeEvent.Decorate.EventType.LAKE_WATER)){
            if(EF.disableLiquidStreamGeneration){
                decorateBiomeEvent.setResult(Event.Result.DENY);
            }
        }
    }

    public void replaceVillageGenerator(InitMapGenEvent initMapGenEvent){
        if(initMapGenEvent.getType() == InitMapGenEvent.EventType.VILLAGE){
        }
    }

}
