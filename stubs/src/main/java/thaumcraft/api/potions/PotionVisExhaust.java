// Stand-in for Thaumcraft 6's PotionVisExhaust: a harmful effect.
package thaumcraft.api.potions;

import net.minecraft.potion.Potion;

public class PotionVisExhaust extends Potion {
    public static Potion instance = new PotionVisExhaust();

    private PotionVisExhaust() {
        super(true, 6316128);
    }
}
