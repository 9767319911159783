// Stand-in for Minecraft 1.12.2's EnumFacing: the six sides, in index order.
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public int func_176745_a() {
        return ordinal();
    }

    /**
     * Host: the side of the block at pos that the point (just inside it) is nearest to.
     */
    public static EnumFacing nearestSide(Vec3d p, BlockPos pos) {
        double[] d = {p.field_72448_b - pos.func_177956_o(), pos.func_177956_o() + 1 - p.field_72448_b, p.field_72449_c - pos.func_177952_p(),
                pos.func_177952_p() + 1 - p.field_72449_c, p.field_72450_a - pos.func_177958_n(), pos.func_177958_n() + 1 - p.field_72450_a};
        int side = 0;
        for (int i = 1; i < 6; i++)
            if (d[i] < d[side]) side = i;
        return values()[side];
    }
}
