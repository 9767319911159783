package com.beldavel.renaissance_core.blocks;

import thaumcraft.common.tiles.crafting.TileCrucible;

/**
 * The crucible a quicksilver elemental leaves behind.
 */
public class TileQuicksilverCrucible extends TileCrucible {
}
