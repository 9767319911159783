// Stand-in for Minecraft 1.12.2's Item: a registry entry with the tool classes it harvests with.
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private final Set<String> toolClasses = new HashSet<>();

    public void setHarvestLevel(String toolClass, int level) {
        // The level is dropped here; Forge keeps it for each tool class.
        toolClasses.add(toolClass);
    }

    public Set<String> getToolClasses(ItemStack stack) {
        return toolClasses;
    }
}
