// Stand-in for Thaumcraft 6's BlockUtils: the first block that is not air along an entity's look.
package thaumcraft.common.lib.utils;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BlockUtils {
    /** Steps from the eyes along the look; null when no block is within range. */
    public static RayTraceResult getTargetBlock(World world, Entity entity, boolean stopOnLiquid, boolean ignoreNoBoundingBox, double range) {
        Vec3d look = entity.func_70040_Z();
        // Both flags are ignored, unlike Thaumcraft; any non-air block ends it.
        for (double d = 0.0D; d <= range; d += 0.01D) {
            Vec3d p = new Vec3d(entity.field_70165_t + look.field_72450_a * d, entity.field_70163_u + entity.func_70047_e() + look.field_72448_b * d, entity.field_70161_v + look.field_72449_c * d);
            BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) return new RayTraceResult(p, EnumFacing.nearestSide(p, pos), pos);
        }
        return null;
    }
}
