// Replacement of the satako library's Label: the text on a fitted background.
package tornetro.satako.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class Label {
    private final String text;
    private final Color textColour;
    private final Color backgroundColour;
    private final int x, y;

    private Label(String text, Color textColour, Color backgroundColour, int x, int y) {
        this.text = text;
        this.textColour = textColour;
        this.backgroundColour = backgroundColour;
        this.x = x;
        this.y = y;
    }

    public static Label getFittedLabel(String text, Color textColour, Color backgroundColour, int x, int y, boolean flag) {
        return new Label(text, textColour, backgroundColour, x, y);
    }

    public String getText() {
        return text;
    }

    public void draw() {
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        Gui.func_73734_a(x, y, x + fontRenderer.func_78256_a(text) + 4, y + fontRenderer.field_78288_b + 4, backgroundColour.getRGB());
        fontRenderer.func_78276_b(text, x + 2, y + 2, textColour.getRGB());
    }
}
