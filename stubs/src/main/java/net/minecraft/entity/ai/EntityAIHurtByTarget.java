// Stand-in for Minecraft 1.12.2's EntityAIHurtByTarget: keeps its arguments and never starts; targets are set by whoever runs the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase {
    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, entityCallsForHelp, excludedReinforcementTypes);
    }
}
