// Stand-in for Minecraft 1.12.2's IEntityLivingData: data shared by a group spawn.
package net.minecraft.entity;

public interface IEntityLivingData {
}
