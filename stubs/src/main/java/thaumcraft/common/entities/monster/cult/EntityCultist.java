// Stand-in for Thaumcraft 6's EntityCultist: a crimson cult mob.
package thaumcraft.common.entities.monster.cult;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityCultist extends EntityMob {
    public EntityCultist(World world) {
        super(world);
    }
}
