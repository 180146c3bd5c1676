// Stand-in for Minecraft's FontRenderer.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) {
        System.out.printf("[draw] \"%s\" at %d %d #%06x%n", text, x, y, color & 0xFFFFFF);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Every character is 6 wide here; the game's glyph widths vary.
        return 6 * text.length();
    }
}
