// Stand-in for Thaumic Augmentation's TAItems (the item the mod names).
package thecodex6824.thaumicaugmentation.api;

import net.minecraft.item.Item;

public class TAItems {
    public static Item GAUNTLET = new Item();
}
