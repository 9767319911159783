package com.beldavel.renaissance_core.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.EnumHand;

/**
 * Melee on contact: runs while the attack target is alive and of the given class, walks to it and strikes it when it
 * is within reach, at most once every 20 ticks.
 */
public class AIAttackOnCollide extends EntityAIBase {
    protected final EntityCreature attacker;
    private final Class<? extends Entity> targetClass;
    private final double speed;
    private int attackTick;

    public AIAttackOnCollide(EntityCreature attacker, Class<? extends Entity> targetClass, double speed, boolean longMemory) {
        this.attacker = attacker;
        this.targetClass = targetClass;
        this.speed = speed;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && !target.field_70128_L && targetClass.isInstance(target);
    }

    @Override
    public void func_75251_c() {
        // Clears the path when the task stops, so the attacker does not keep walking after a lost
        // target.
        attacker.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = attacker.func_70638_az();
        attacker.func_70625_a(target, 30.0F, 30.0F);
        attacker.func_70661_as().func_75497_a(target, speed);
        // The cooldown drops by one per update and stops at 0.
        attackTick = Math.max(attackTick - 1, 0);
        // Reach is twice the attacker's width, squared, plus the target's width.
        double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
        // A 0.6-wide attacker against a 0.6-wide target gives reach 1.44 + 0.6 = 2.04. This is
        // compared with the squared distance to the bottom of the target's box.
        if (attackTick <= 0 && attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v) <= reach) {
            // The 20-tick cooldown restarts only when a blow lands.
            attackTick = 20;
            attacker.func_184609_a(EnumHand.MAIN_HAND);
            attacker.func_70652_k(target);
        }
    }
}
