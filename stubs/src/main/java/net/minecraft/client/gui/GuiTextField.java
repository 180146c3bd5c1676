// Stand-in for Minecraft's GuiTextField: typing, backspace and focus.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    private final int x, y;
    private String text = "";
    private boolean focused;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }

    /**
     * Only appends at the end and backspaces; there is no cursor, selection, shortcut keys or the
     * game's 32-character limit.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == 127) {
            return false;
        }
        text += typedChar;
        return true;
    }

    public void func_146194_f() {
        fontRenderer.func_78276_b(text + (focused ? "_" : ""), x + 4, y + 6, 0xE0E0E0);
    }

    public void func_146195_b(boolean isFocused) {
        focused = isFocused;
    }
}
