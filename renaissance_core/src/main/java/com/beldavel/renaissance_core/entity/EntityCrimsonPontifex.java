package com.beldavel.renaissance_core.entity;

import net.minecraft.world.World;

import thaumcraft.common.entities.monster.cult.EntityCultist;

/**
 * The crimson cult's pontifex, whom warp charges spare.
 */
public class EntityCrimsonPontifex extends EntityCultist {
    /**
     * Adds no state or behaviour of its own; everything comes from EntityCultist.
     */
    public EntityCrimsonPontifex(World world) {
        super(world);
    }
}
