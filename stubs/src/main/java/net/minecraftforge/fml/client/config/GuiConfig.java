// Stand-in for FML's GuiConfig; edits apply on Done.
package net.minecraftforge.fml.client.config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

public class GuiConfig extends GuiScreen {
    private final GuiScreen parentScreen;
    private final List<IConfigElement> configElements;
    private final String modID;
    private final String title;
    private final Map<IConfigElement, String> edits = new LinkedHashMap<>();

    /**
     * Drops both restart flags.
     */
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    public static String getAbridgedConfigPath(String path) {
        String home = ((File) FMLInjectionData.data()[6]).getAbsolutePath() + File.separator;
        // Forge instead swaps the home path for a .minecraft prefix.
        return path.startsWith(home) ? path.substring(home.length()) : path;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, 200, 20, "Done"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, title, field_146294_l / 2, 8, 0xFFFFFF);
        int y = 30;
        for (IConfigElement element : configElements) {
            func_73731_b(field_146289_q, element.getName() + " = " + edits.getOrDefault(element, String.valueOf(element.get())), 10, y += 12, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            edits.forEach(IConfigElement::set);
            // Forge's event also carries config id, world and restart flags; a post-change event
            // follows.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
            field_146297_k.func_147108_a(parentScreen);
        }
    }

    /**
     * Forge has no such method; edits wait for Done.
     */
    public boolean set(String name, String value) {
        for (IConfigElement element : configElements) {
            if (element.getName().equals(name)) {
                edits.put(element, value);
                return true;
            }
        }
        return false;
    }
}
