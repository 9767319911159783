/*
 * Creates each item, gives it a registry name under the mod's domain through register, and keeps
 * it in a static field for the recipes, the robe and dice checks and the tests. The fields stay
 * null until init runs in pre-init. The four robe pieces are separate ItemPontifexRobe instances,
 * which is what isFullSet looks for in each armour slot.
 */
package com.beldavel.renaissance_core.items;

import com.beldavel.renaissance_core.RenaissanceCore;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mod's items, made and registered in pre-init.
 */
public class RCItems {
    public static Item verdantRing;
    public static Item research_notes_crimson;
    // Its metadata picks the page.
    public static Item research_page;
    public static Item dice12;
    public static Item pontifex_robe_helm;
    public static Item pontifex_robe_chest;
    public static Item pontifex_robe_legs;
    public static Item pontifex_robe_boots;

    public static void init() {
        verdantRing = register(new Item(), "verdant_ring");
        research_notes_crimson = register(new Item(), "research_notes_crimson");
        research_page = register(new Item(), "research_page");
        dice12 = register(new ItemDice12(), "dice12");
        pontifex_robe_helm = register(new ItemPontifexRobe(), "pontifex_robe_helm");
        pontifex_robe_chest = register(new ItemPontifexRobe(), "pontifex_robe_chest");
        pontifex_robe_legs = register(new ItemPontifexRobe(), "pontifex_robe_legs");
        pontifex_robe_boots = register(new ItemPontifexRobe(), "pontifex_robe_boots");
    }

    /**
     * Returns the item it was given, so each line in init both registers and stores it.
     */
    private static Item register(Item item, String name) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(RenaissanceCore.MODID, name));
        return item;
    }
}
