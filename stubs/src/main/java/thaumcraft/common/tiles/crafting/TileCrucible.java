// Stand-in for Thaumcraft 6's TileCrucible: a crucible and the aspects it holds.
package thaumcraft.common.tiles.crafting;

import net.minecraft.tileentity.TileEntity;

import thaumcraft.api.aspects.AspectList;

public class TileCrucible extends TileEntity {
    public AspectList aspects = new AspectList();
}
