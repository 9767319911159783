package com.beldavel.renaissance_core;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * The mod's settings, read from its config file in pre-init; a missing setting is written with its default.
 */
public class ConfigsRC {
    public static boolean quicksilverImmortality = false;

    public static void load(File file) {
        Configuration config = new Configuration(file);
        quicksilverImmortality = config.getBoolean("quicksilverImmortality", Configuration.CATEGORY_GENERAL, false, "Quicksilver elementals take no damage at all except from fire");
        // Saving only on change leaves the file untouched when every setting was already present.
        if (config.hasChanged())
            config.save();
    }
}
