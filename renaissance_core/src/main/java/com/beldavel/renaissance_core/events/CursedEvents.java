package com.beldavel.renaissance_core.events;

import com.beldavel.renaissance_core.items.ItemDice12;

import net.minecraft.entity.player.EntityPlayer;

public class CursedEvents {
    /**
     * True while the player carries the twelve-sided die anywhere in their inventory, held or not.
     */
    public static boolean hasThaumiumCursed(EntityPlayer player) {
        // Returns on the first slot that holds a die, so the scan stops as soon as one is found.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
            if (player.field_71071_by.func_70301_a(i).func_77973_b() instanceof ItemDice12)
                return true;
        }
        // Reached only when no slot holds a die.
        return false;
    }
}
