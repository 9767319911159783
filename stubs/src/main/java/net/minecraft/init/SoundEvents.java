// Stand-in for Minecraft 1.12.2's SoundEvents (the sounds the mod plays).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187596_cD = sound("entity.irongolem.attack");
    public static final SoundEvent field_187599_cE = sound("entity.irongolem.death");
    public static final SoundEvent field_187602_cF = sound("entity.irongolem.hurt");
    public static final SoundEvent field_187605_cG = sound("entity.irongolem.step");
    public static final SoundEvent field_187561_bM = sound("block.glass.break");
    public static final SoundEvent field_187635_cQ = sound("entity.slime.hurt");

    private static SoundEvent sound(String name) {
        // Builds an unregistered event; Minecraft looks each one up in the sound registry.
        return new SoundEvent(new ResourceLocation(name));
    }
}
