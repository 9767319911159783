package com.beldavel.renaissance_core.capability;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's time in ethereal shackles, in ticks; it counts down by one each player tick.
 */
public interface ICapConcilium {
    /**
     * CapConcilium.attach gives the capability to every player, so for a player this is non-null
     * once attach has run.
     */
    static ICapConcilium get(EntityPlayer player) {
        return player.getCapability(CapConcilium.CONCILIUM, null);
    }

    int getChainedTime();

    void setChainedTime(int time);

    /**
     * On the server, sends the time to the player's client.
     */
    void sync();
}
