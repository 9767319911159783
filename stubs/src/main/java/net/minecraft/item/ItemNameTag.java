// Stand-in for Minecraft 1.12.2's ItemNameTag.
package net.minecraft.item;

public class ItemNameTag extends Item {
}
