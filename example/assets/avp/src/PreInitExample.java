// Example only: does FML's part at pre-init and no more, then prints what the mod holds.
package assets.avp.src;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

public class PreInitExample {

    /** Takes the config folder as its first argument, "config" when none is given. */
    public static void main(String[] args) throws Exception {
        // A relative path such as the default "config" is resolved against the working directory.
        AvpMod mod = start(new File(args.length > 0 ? args[0] : "config"));
        System.out.println("items: " + Arrays.toString(mod.settings.itemIDs));
        System.out.println("blocks: " + Arrays.toString(mod.settings.blockIDs));
        System.out.println("entities: " + Arrays.toString(mod.settings.entityIDs));
        System.out.println("explosions: " + mod.settings.explosions + ", hiveSpread: "
                + mod.settings.hiveSpread + ", hiveNodes: " + mod.settings.hiveNodes);
    }

    /**
     * Suggests folder/modid.cfg, creates the mod and calls its pre-init handlers, as FML does.
     */
    static AvpMod start(File folder) throws Exception {
        // The id comes from the @Mod annotation at run time, so the file is folder/avp.cfg;
        // without runtime retention getAnnotation would give null and this line would throw.
        String modid = AvpMod.class.getAnnotation(Mod.class).modid();
        FMLPreInitializationEvent evt = new FMLPreInitializationEvent(new File(folder, modid + ".cfg"));
        AvpMod mod = new AvpMod();
        // getMethods lists only public methods, inherited ones included, in no fixed order, so a
        // handler must be public to run.
        for (Method method : AvpMod.class.getMethods()) {
            // The parameter list must be exactly one FMLPreInitializationEvent; handlers for other
            // events, or with extra parameters, are skipped.
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[] {FMLPreInitializationEvent.class})) {
                // An exception from the handler comes out wrapped in InvocationTargetException,
                // which the tests unwrap.
                method.invoke(mod, evt);
            }
        }
        return mod;
    }
}
