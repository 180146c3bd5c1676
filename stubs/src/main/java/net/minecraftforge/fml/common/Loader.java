// Stand-in for FML's Loader: which mods are loaded here.
package net.minecraftforge.fml.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Loader {
    /**
     * Fixed here; Forge checks the mods actually loaded.
     */
    public static final Set<String> MODS = new HashSet<>(Arrays.asList("satako", "journeymap"));

    public static boolean isModLoaded(String modname) {
        return MODS.contains(modname);
    }
}
