// Stand-in for Minecraft 1.12.2's Material: whether a block of it is solid.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151573_f = new Material(true);
    public final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }
}
