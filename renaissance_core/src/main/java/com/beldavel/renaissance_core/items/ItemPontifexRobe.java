package com.beldavel.renaissance_core.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

/**
 * A piece of the crimson pontifex's robe.
 */
public class ItemPontifexRobe extends Item {
    /**
     * All four slots must match for a full set, and their order here does not matter.
     */
    private static final EntityEquipmentSlot[] armorSlots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

    /**
     * True when the player wears a robe piece in each of the four armour slots.
     */
    public static boolean isFullSet(EntityPlayer player) {
        for (EntityEquipmentSlot slot : armorSlots) {
            // The check goes by class only, not by which piece sits in which slot.
            if (!(player.func_184582_a(slot).func_77973_b() instanceof ItemPontifexRobe))
                return false;
        }
        return true;
    }
}
