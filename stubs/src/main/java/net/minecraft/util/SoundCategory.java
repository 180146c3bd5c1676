// Host stand-in: Minecraft 1.12.2's SoundCategory.
package net.minecraft.util;

public enum SoundCategory { MASTER, BLOCKS }
