package com.beldavel.renaissance_core.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

/**
 * The samurai's melee attack: it strikes on contact as AIAttackOnCollide does, with the samurai's own blow.
 */
public class AISamuraiAttack extends AIAttackOnCollide {
    /**
     * Arguments pass through unchanged; all behaviour comes from AIAttackOnCollide.
     */
    public AISamuraiAttack(EntityCreature attacker, Class<? extends Entity> targetClass, double speed, boolean longMemory) {
        super(attacker, targetClass, speed, longMemory);
    }
}
