// Stand-in for Minecraft 1.12.2's RayTraceResult: what a ray or a throw hit, an entity or a block side.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public Entity field_72308_g;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    private BlockPos blockPos;

    public RayTraceResult(Entity entityHit) {
        field_72308_g = entityHit;
        field_72307_f = new Vec3d(entityHit.field_70165_t, entityHit.field_70163_u, entityHit.field_70161_v);
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        field_72307_f = hitVec;
        field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
