// Stand-in for FML 1.12.2's FMLPreInitializationEvent: where the mod's configuration lives.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir, suggestedConfigFile;

    public FMLPreInitializationEvent(File configDir, File suggestedConfigFile) {
        this.configDir = configDir;
        this.suggestedConfigFile = suggestedConfigFile;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigFile;
    }
}
