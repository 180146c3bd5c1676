// Stand-in for Minecraft's Material; only air is told apart.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
}
