// Stand-in for Minecraft 1.12.2's EnchantmentHelper: nothing is enchanted here, so every bonus is 0 and no effect fires.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) {
        return 0.0F;
    }

    public static int func_77501_a(EntityLivingBase entity) {
        return 0;
    }

    public static int func_90036_a(EntityLivingBase entity) {
        return 0;
    }

    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
    }

    public static void func_151385_b(EntityLivingBase user, Entity target) {
    }
}
