// Stand-in for Thaumcraft 6's PotionWarpWard: a beneficial effect.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionWarpWard extends Potion {
    public static Potion instance = new PotionWarpWard();

    private PotionWarpWard() {
        super(false, 14742263);
    }
}
