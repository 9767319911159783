// Stand-in for Minecraft 1.12.2's EntityCreature: a living entity with a home, which is the origin until set.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    public BlockPos func_180486_cf() {
        return BlockPos.ORIGIN;
    }
}
