// Stand-in for Thaumcraft 6's AILongRangeAttack: keeps its arguments and never starts; attacks are made by whoever runs the game.
package thaumcraft.common.entities.ai.combat;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class AILongRangeAttack extends EntityAIBase {
    public AILongRangeAttack(EntityLivingBase attacker, double minDistance, double moveSpeed, int attackTimeMin, int attackTimeMax, float maxDistance) {
        super(attacker, minDistance, moveSpeed, attackTimeMin, attackTimeMax, maxDistance);
    }
}
