// Stand-in for FML's FMLInjectionData; index 6 is the game folder.
package net.minecraftforge.fml.relauncher;

public class FMLInjectionData {
    /**
     * Entries stay null; FML fills them.
     */
    private static final Object[] DATA = new Object[7];

    public static Object[] data() {
        return DATA;
    }
}
