// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public String field_146126_j;
    public int field_146128_h, field_146129_i;
    protected int field_146120_f, field_146121_g;

    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        field_146127_k = buttonId;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = buttonText;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        func_73732_a(mc.field_71466_p, "[" + field_146126_j + "]", field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The game also requires the button to be enabled and visible; here only the bounds count.
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
