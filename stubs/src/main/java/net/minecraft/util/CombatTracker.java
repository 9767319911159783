// Stand-in for Minecraft 1.12.2's CombatTracker: nothing here reads a combat record, so none is kept.
package net.minecraft.util;

public class CombatTracker {
    public void func_94547_a(DamageSource source, float healthBefore, float damage) {
    }
}
