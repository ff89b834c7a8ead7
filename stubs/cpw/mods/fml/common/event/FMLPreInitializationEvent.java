// Stand-in for Forge's cpw.mods.fml.common.event.FMLPreInitializationEvent: only the members this mod uses.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File suggestedConfigurationFile;

    /**
     * Here the caller names the suggested file; Forge's event builds it from the config folder and
     * the active mod's id.
     */
    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
