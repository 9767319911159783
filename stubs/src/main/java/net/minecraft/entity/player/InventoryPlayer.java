// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (slot 0 held), four armour slots and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    private final ItemStack[] slots = new ItemStack[41];

    public InventoryPlayer() {
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    /** Host: the slot that holds a piece of equipment. */
    public int slotIndex(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.MAINHAND ? 0 : slot == EntityEquipmentSlot.OFFHAND ? 40 : 34 + slot.ordinal();
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        slots[index] = stack;
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return slots[index];
    }
}
