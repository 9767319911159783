// Stand-in for Minecraft 1.12.2's Ingredient: accepts a stack of one of its items; the empty one accepts an empty stack.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient();
    private final List<Item> items;

    private Ingredient(Item... items) {
        this.items = Arrays.asList(items);
    }

    public static Ingredient func_193367_a(Item... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean apply(ItemStack stack) {
        return items.isEmpty() ? stack.func_190926_b() : items.contains(stack.func_77973_b());
    }
}
