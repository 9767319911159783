// Stand-in for Minecraft 1.12.2's IBlockState: a block's one state, which answers from its block.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    default float func_185887_b(World world, BlockPos pos) {
        return func_177230_c().getHardness();
    }

    default boolean func_185896_q() {
        return func_177230_c().isSolid();
    }

    default boolean isNormalCube() {
        return func_177230_c().isSolid();
    }
}
