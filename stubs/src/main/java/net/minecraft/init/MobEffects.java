// Stand-in for Minecraft 1.12.2's MobEffects (the effect the mod gives).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = new Potion(true, 5926017) {};
}
