// Stand-in for Minecraft 1.12.2's EntityAIMoveThroughVillage: keeps its arguments and never starts; targets are set by whoever runs the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveThroughVillage extends EntityAIBase {
    public EntityAIMoveThroughVillage(EntityCreature creature, double speed, boolean isNocturnal) {
        super(creature, speed, isNocturnal);
    }
}
