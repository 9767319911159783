// Stand-in for Minecraft 1.12.2's Potion: an effect type, harmful or not.
package net.minecraft.potion;

public class Potion {
    private final boolean isBadEffect;

    protected Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }
}
