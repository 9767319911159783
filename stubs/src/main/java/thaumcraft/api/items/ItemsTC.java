// Stand-in for Thaumcraft 6's ItemsTC (the items the mod names); the primal crusher harvests as a pickaxe and a shovel.
package thaumcraft.api.items;

import net.minecraft.item.Item;

public class ItemsTC {
    public static Item charmVerdant = new Item(), curio = new Item(), nuggets = new Item(), baubles = new Item(), chunks = new Item();
    public static Item crimsonRobeHelm = new Item(), crimsonPlateChest = new Item(), crimsonRobeLegs = new Item(), crimsonBoots = new Item();
    public static Item voidHoe = new Item(), voidShovel = new Item(), mirroredGlass = new Item(), golemBell = new Item(), primalCrusher = new Item();

    static {
        primalCrusher.setHarvestLevel("pickaxe", 5);
        primalCrusher.setHarvestLevel("shovel", 5);
    }
}
