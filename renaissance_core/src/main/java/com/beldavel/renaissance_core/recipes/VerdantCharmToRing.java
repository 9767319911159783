/*
 * Defines a single-ingredient shapeless recipe that swaps a verdant charm for the verdant ring.
 * The result is built from whichever charm sits in the grid, carrying its tag data over, so the
 * fixed output stays empty.
 */
package com.beldavel.renaissance_core.recipes;

import com.beldavel.renaissance_core.items.RCItems;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;

import thaumcraft.api.items.ItemsTC;

public class VerdantCharmToRing extends ShapelessRecipes {

    private static final Item charm = ItemsTC.charmVerdant;

    public VerdantCharmToRing() {
        // Empty group and empty fixed output; the list holds only the charm, so the inherited
        // matching accepts a grid with that one item.
        super("", ItemStack.field_190927_a, NonNullList.func_193580_a(Ingredient.field_193370_a, Ingredient.func_193367_a(charm)));
    }

    // Turns a verdant charm into a verdant ring, keeping its NBT data
    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        ItemStack item = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack slot = inv.func_70301_a(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == charm)
                item = slot;
        }
        // With no charm found, item is still empty and no ring is produced.
        if (item.func_190926_b())
            return ItemStack.field_190927_a;

        ItemStack result = new ItemStack(RCItems.verdantRing);
        // A charm without tag data yields a plain ring.
        if (item.func_77978_p() != null)
            result.func_77982_d(item.func_77978_p());
        return result;
    }

    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }
}
