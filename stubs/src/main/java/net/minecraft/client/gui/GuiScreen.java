// Stand-in for Minecraft's GuiScreen; handleKey and clickButton are the launcher's input.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Any mouse button presses a button here; the game reacts only to the left button (0) and
     * plays a click sound.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
            }
        }
    }

    public void func_146281_b() {
    }

    /**
     * Draws nothing; the game darkens or tiles the background.
     */
    public void func_146276_q_() {
    }

    public void handleKey(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    public boolean clickButton(String label) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (button.field_146126_j.equals(label)) {
                func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
                return true;
            }
        }
        return false;
    }
}
