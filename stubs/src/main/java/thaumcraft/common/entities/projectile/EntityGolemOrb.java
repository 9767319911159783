// Stand-in for Thaumcraft 6's EntityGolemOrb: a thrown orb that ends on impact.
package thaumcraft.common.entities.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityGolemOrb extends EntityThrowable {
    public EntityGolemOrb(World world, EntityLivingBase thrower, EntityLivingBase target, boolean red) {
        super(world, thrower);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        func_70106_y();
    }
}
