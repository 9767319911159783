/*
 * Mirrors the charm-to-ring recipe in reverse: a lone verdant ring in the grid crafts a verdant
 * charm. The result is built from the actual ring found, with its tag data copied over.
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

public class VerdantRingToCharm extends ShapelessRecipes {

    private static final Item ring = RCItems.verdantRing;

    public VerdantRingToCharm() {
        // Empty group name and empty fixed output, because the real result depends on the ring's
        // data; the single ring ingredient drives the inherited matching.
        super("", ItemStack.field_190927_a, NonNullList.func_193580_a(Ingredient.field_193370_a, Ingredient.func_193367_a(ring)));
    }

    // Turns a verdant ring back into a verdant charm, keeping its NBT data
    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        ItemStack item = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack slot = inv.func_70301_a(i);
            // Any ring in the grid is picked up; if several slots matched, the last one scanned
            // would win.
            if (!slot.func_190926_b() && slot.func_77973_b() == ring) {
                item = slot;
            }
        }
        if (item.func_190926_b())
            return ItemStack.field_190927_a;

        ItemStack result = new ItemStack(ItemsTC.charmVerdant);
        if (item.func_77978_p() != null)
            result.func_77982_d(item.func_77978_p());
        return result;
    }

    /**
     * Marks the recipe as dynamic, so it is not listed with a fixed result.
     */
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
