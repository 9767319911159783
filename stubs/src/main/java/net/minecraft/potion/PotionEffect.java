// Stand-in for Minecraft 1.12.2's PotionEffect: an effect with its duration, amplifier and curing items.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PotionEffect {
    private final Potion potion;
    private final int duration, amplifier;
    /**
     * This starts empty here; Forge starts it with a milk bucket.
     */
    private final List<ItemStack> curativeItems = new ArrayList<>();

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public List<ItemStack> getCurativeItems() {
        return curativeItems;
    }
}
