// Stand-in for Thaumcraft 6's EntityUtils.
package thaumcraft.common.lib.utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class EntityUtils {
    public static EntityItem entityDropSpecialItem(Entity entity, ItemStack stack, float dropHeight) {
        return entity.func_70099_a(stack, dropHeight);
    }
}
