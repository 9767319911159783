// Stand-in for Forge 1.12.2's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
    /** True when the block's harvest tool is among the item's tool classes. */
    public static boolean isToolEffective(World world, BlockPos pos, ItemStack stack) {
        IBlockState state = world.func_180495_p(pos);
        return !stack.func_190926_b() && stack.func_77973_b().getToolClasses(stack).contains(state.func_177230_c().getHarvestTool(state));
    }

    /** No listener changes the amount here. */
    public static float onLivingHurt(EntityLivingBase entity, DamageSource source, float amount) {
        return amount;
    }
}
