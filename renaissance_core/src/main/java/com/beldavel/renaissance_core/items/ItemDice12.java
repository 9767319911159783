package com.beldavel.renaissance_core.items;

import java.util.Random;

import net.minecraft.item.Item;

/**
 * The twelve-sided die; carrying it curses its owner.
 */
public class ItemDice12 extends Item {
    private static final Random rand = new Random();

    /**
     * A random value from -1 to 1.
     */
    public static double randomDouble() {
        // nextDouble is in [0, 1), so the result is in [-1, 1), and 1 itself never comes out.
        return rand.nextDouble() * 2.0D - 1.0D;
    }
}
