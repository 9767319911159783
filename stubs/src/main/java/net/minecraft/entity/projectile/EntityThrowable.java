// Stand-in for Minecraft 1.12.2's EntityThrowable: flies along its motion and hits the first living entity or solid block on each step.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.thrower = thrower;
    }

    /** Sets the motion along the direction at the given speed; no spread here. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        field_70159_w = x / length * velocity;
        field_70181_x = y / length * velocity;
        field_70179_y = z / length * velocity;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        int steps = 1 + (int) (Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y) * 10.0D);
        for (int i = 1; i <= steps; i++) {
            Vec3d p = new Vec3d(field_70165_t + field_70159_w * i / steps, field_70163_u + field_70181_x * i / steps, field_70161_v + field_70179_y * i / steps);
            AxisAlignedBB near = new AxisAlignedBB(p.field_72450_a, p.field_72448_b, p.field_72449_c, p.field_72450_a, p.field_72448_b, p.field_72449_c).grow(0.3D);
            // Only living entities count here; Minecraft hits any collidable entity.
            for (EntityLivingBase entity : field_70170_p.func_72872_a(EntityLivingBase.class, near)) {
                // The thrower is never hit here; Minecraft lets it be hit after a few ticks of
                // flight.
                if (entity != thrower) {
                    func_70184_a(new RayTraceResult(entity));
                    return;
                }
            }
            BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            // Any non-air block stops it, whatever its shape; Minecraft traces against collision
            // boxes.
            if (field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                func_70184_a(new RayTraceResult(p, EnumFacing.nearestSide(p, pos), pos));
                return;
            }
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        // Drag is always 0.99 here; Minecraft uses 0.8 in water.
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - func_70185_h();
        field_70179_y *= 0.99D;
    }
}
