// Stand-in for Thaumcraft 6's EntityCultistKnight.
package thaumcraft.common.entities.monster.cult;

import net.minecraft.world.World;

public class EntityCultistKnight extends EntityCultist {
    public EntityCultistKnight(World world) {
        super(world);
    }
}
