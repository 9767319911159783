// Stand-in for Minecraft 1.12.2's EntityAILeapAtTarget: keeps its arguments and never starts; targets are set by whoever runs the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILeapAtTarget extends EntityAIBase {
    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
        super(leaper, leapMotionY);
    }
}
