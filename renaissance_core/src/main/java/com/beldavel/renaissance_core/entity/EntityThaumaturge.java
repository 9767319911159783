package com.beldavel.renaissance_core.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * A wandering thaumaturge, whom the mod's hostile creatures hunt.
 */
public class EntityThaumaturge extends EntityCreature {
    /**
     * The game builds entities through this one-argument constructor when it spawns or loads them.
     */
    public EntityThaumaturge(World world) {
        super(world);
    }
}
