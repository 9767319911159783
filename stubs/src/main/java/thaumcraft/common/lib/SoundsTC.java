// Stand-in for Thaumcraft 6's SoundsTC (the sounds the mod plays).
package thaumcraft.common.lib;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundsTC {
    public static SoundEvent jacobs = sound("jacobs"), craftfail = sound("craftfail"), heartbeat = sound("heartbeat"), crystal = sound("crystal"), jar = sound("jar");

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation("thaumcraft", name));
    }
}
