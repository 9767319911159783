// Stand-in for Minecraft 1.12.2's DifficultyInstance: the local difficulty, which nothing here reads.
package net.minecraft.world;

public class DifficultyInstance {
}
