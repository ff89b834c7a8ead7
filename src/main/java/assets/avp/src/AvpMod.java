/*
 * Entry point for the mod: FML, or PreInitExample.start, creates it and calls preInit, which hands
 * the event to one SettingsManager whose fields callers read afterwards.
 */
package assets.avp.src;

import assets.avp.src.assets.manager.SettingsManager;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The class that FML loads. It hands the pre-init event on to the settings.
 */
@Mod(modid = "avp")
public class AvpMod {

    public SettingsManager settings = new SettingsManager();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt) {
        settings.preInit(evt);
    }
}
