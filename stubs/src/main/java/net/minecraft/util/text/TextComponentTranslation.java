// Stand-in for Minecraft's TextComponentTranslation; with no language files the key is the English format string.
package net.minecraft.util.text;

public class TextComponentTranslation extends TextComponentString {
    public TextComponentTranslation(String key, Object... args) {
        super(String.format(key, args));
    }
}
