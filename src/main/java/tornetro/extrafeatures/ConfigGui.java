/*
 * Config screen that lists the child elements of EF's "Settings" category and is titled with the
 * abridged path of EF.config.
 */
package tornetro.extrafeatures;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

public class ConfigGui extends GuiConfig {
    public ConfigGui(GuiScreen parent) {
        super(parent, new ConfigElement(EF.config.getCategory(EF.settings)).getChildElements(), EF.ID, false, false, GuiConfig.getAbridgedConfigPath(EF.config.toString()));
    }
}
