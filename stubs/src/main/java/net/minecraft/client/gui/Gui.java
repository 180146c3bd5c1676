// Stand-in for Minecraft's Gui; rectangles draw nothing here.
package net.minecraft.client.gui;

public class Gui {
    /**
     * Draws nothing, where the game fills the rectangle.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78276_b(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78276_b(text, x, y, color);
    }
}
