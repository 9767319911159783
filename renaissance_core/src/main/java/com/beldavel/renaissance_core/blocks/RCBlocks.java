/*
 * Makes the single quicksilver crucible block as an anonymous Block that reports a tile entity for
 * every state and creates a fresh TileQuicksilverCrucible for each placed block. init registers
 * the block and the tile class under the same path, and until it runs in pre-init the static field
 * is null.
 */
package com.beldavel.renaissance_core.blocks;

import com.beldavel.renaissance_core.RenaissanceCore;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's blocks, made and registered in pre-init with their tiles.
 */
public class RCBlocks {
    public static Block quicksilver_crucible;

    public static void init() {
        quicksilver_crucible = new Block(Material.field_151573_f) {
            @Override
            public boolean hasTileEntity(IBlockState state) {
                return true;
            }

            @Override
            public TileEntity createTileEntity(World world, IBlockState state) {
                return new TileQuicksilverCrucible();
            }
        }.setRegistryName(RenaissanceCore.MODID, "quicksilver_crucible");
        ForgeRegistries.BLOCKS.register(quicksilver_crucible);
        // The tile id matches the block's registry name, so saved crucible tiles load back as
        // TileQuicksilverCrucible.
        GameRegistry.registerTileEntity(TileQuicksilverCrucible.class, new ResourceLocation(RenaissanceCore.MODID, "quicksilver_crucible"));
    }
}
