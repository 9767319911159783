// Stand-in for Minecraft 1.12.2's Block: material, hardness, harvest tool and whether it holds a tile.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final Material material;
    private final IBlockState defaultState = () -> this;
    private float blockHardness;
    private String harvestTool;

    public Block(Material material) {
        this.material = material;
    }

    protected Block func_149711_c(float hardness) {
        blockHardness = hardness;
        return this;
    }

    /**
     * The level is dropped here, unlike Forge's Block, which stores both the tool and the level
     * for the block's states.
     */
    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public float getHardness() {
        return blockHardness;
    }

    public boolean isSolid() {
        return material.solid;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }
}
