// Stand-in for Minecraft 1.12.2's ShapelessRecipes: each filled slot meets a different ingredient, and every ingredient is met.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack recipeOutput;
    private final NonNullList<Ingredient> recipeItems;

    public ShapelessRecipes(String group, ItemStack output, NonNullList<Ingredient> ingredients) {
        // The group is dropped here.
        recipeOutput = output;
        recipeItems = ingredients;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Ingredient> left = new ArrayList<>(recipeItems);
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            Ingredient met = null;
            // Takes the first unmet ingredient that accepts the stack, never backtracking;
            // Minecraft finds a full matching, so some grids fail only here.
            for (Ingredient ingredient : left)
                if (met == null && ingredient.apply(stack)) met = ingredient;
            if (!left.remove(met)) return false;
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return recipeOutput.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }
}
