package com.beldavel.renaissance_core.proxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Server side: effects are drawn by clients only, so each does nothing here.
 */
public class CommonProxy {
    /**
     * ClientProxy overrides these. Here they stay no-ops, so shared code can call them on either
     * side.
     */
    public void preInit() {
    }

    public void warpchain(EntityPlayer player, double x, double y, double z) {
    }

    public void taintsplosion(World world, double x, double y, double z) {
    }

    public void bloodinitiation(EntityPlayer player, Entity entity) {
    }
}
