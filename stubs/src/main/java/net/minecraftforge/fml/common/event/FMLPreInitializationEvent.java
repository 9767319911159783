// Stand-in for FML 1.12.2's FMLPreInitializationEvent: where the mod's config file goes.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File suggestedConfigFile;

    public FMLPreInitializationEvent(File suggestedConfigFile) {
        this.suggestedConfigFile = suggestedConfigFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigFile;
    }
}
