// Stand-in for Minecraft 1.12.2's InventoryCrafting: a crafting grid.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stackList;

    public InventoryCrafting(int width, int height) {
        stackList = new ItemStack[width * height];
        Arrays.fill(stackList, ItemStack.field_190927_a);
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        // Notifies no container of the change, unlike Minecraft's grid, which updates its crafting
        // container.
        stackList[index] = stack;
    }

    @Override
    public int func_70302_i_() {
        return stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stackList[index];
    }
}
