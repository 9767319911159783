// Stand-in for Minecraft 1.12.2's EntityAIMoveTowardsRestriction: keeps its arguments and never starts; targets are set by whoever runs the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        super(creature, speed);
    }
}
