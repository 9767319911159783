// Stand-in for Thaumcraft 6's EntityCultistCleric.
package thaumcraft.common.entities.monster.cult;

import net.minecraft.world.World;

public class EntityCultistCleric extends EntityCultist {
    public EntityCultistCleric(World world) {
        super(world);
    }
}
