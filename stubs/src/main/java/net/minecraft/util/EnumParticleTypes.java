// Stand-in for Minecraft 1.12.2's EnumParticleTypes (the particles the mod spawns).
package net.minecraft.util;

public enum EnumParticleTypes {
    FIREWORKS_SPARK, PORTAL, SPELL_WITCH, REDSTONE
}
