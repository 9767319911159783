// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count, a metadata value and an optional tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    /**
     * Count and metadata are fixed here; Minecraft stacks can grow and shrink.
     */
    private final int stackSize, itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        stackSize = count;
        itemDamage = meta;
    }

    public boolean func_190926_b() {
        return item == null || stackSize <= 0;
    }

    /** Null for an empty stack. */
    public Item func_77973_b() {
        // Minecraft returns the air item here instead of null.
        return func_190926_b() ? null : item;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.copy();
        return copy;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound compound) {
        stackTagCompound = compound;
    }
}
