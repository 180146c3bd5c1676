// Stand-in for Minecraft's GlStateManager; it draws nothing.
package net.minecraft.client.renderer;

/**
 * All methods do nothing; the game's versions set OpenGL state such as blending and line width.
 */
public class GlStateManager {
    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179132_a(boolean flag) {
    }

    public static void func_187441_d(float width) {
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
    }
}
