/*
 * Runs the mod's pre-init through PreInitExample.start in a temporary folder and checks both the
 * values SettingsManager ends with and the avp.cfg it writes back. The cases are a first run with
 * no file, a file that overrides some keys, and an ID that is not a number.
 */
package assets.avp.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import assets.avp.src.assets.manager.SettingsManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Properties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AvpModTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File cfg() {
        return new File(folder.getRoot(), "avp.cfg");
    }

    private Properties saved() throws Exception {
        Properties file = new Properties();
        try (InputStream in = new FileInputStream(cfg())) {
            file.load(in);
        }
        return file;
    }

    private void write(String text) throws Exception {
        // Latin-1 because Properties.load(InputStream), used by both the stub Configuration and
        // saved(), reads bytes as ISO-8859-1.
        Files.write(cfg().toPath(), text.getBytes("ISO-8859-1"));
    }

    @Test
    public void freshInstallGetsDefaultsAndACompleteFile() throws Exception {
        // No avp.cfg exists yet, so load leaves the configuration empty and every value is its
        // default.
        SettingsManager settings = PreInitExample.start(folder.getRoot()).settings;

        assertEquals(16102, settings.itemIDs[1]);
        assertEquals(16101, settings.itemIDs[2]);
        assertEquals(16112, settings.itemIDs[12]);
        assertEquals(16141, settings.itemIDs[41]);
        assertEquals(0, settings.itemIDs[42]);
        assertEquals(2142, settings.blockIDs[21]);
        assertEquals(0, settings.blockIDs[22]);
        assertEquals(1520, settings.entityIDs[20]);
        assertEquals(0, settings.entityIDs[21]);
        assertTrue(settings.explosions && settings.hiveSpread && settings.hiveNodes);

        Properties file = saved();
        // 42 item, 22 block, 21 entity and 3 general keys, 88 in all: every requested key is
        // written back, even on a first run.
        assertEquals(42 + 22 + 21 + 3, file.size());
        // Entity IDs are kept under the block category.
        assertEquals("1500", file.getProperty("block.ENTITY_DRONE"));
        assertEquals("true", file.getProperty("general.HIVE_NODES"));
    }

    @Test
    public void fileValuesOverrideDefaultsAndMissingKeysAreWrittenBack() throws Exception {
        write("item.ITEM_SPEAR=9\nblock.BLOCK_SKULLS=8\nblock.ENTITY_QUEEN=7\n"
                + "general.EXPLOSIONS=false\ngeneral.HIVE_SPREAD=maybe\n");

        SettingsManager settings = PreInitExample.start(folder.getRoot()).settings;

        assertEquals(9, settings.itemIDs[9]);
        assertEquals(8, settings.blockIDs[21]);
        assertEquals(7, settings.entityIDs[5]);
        assertFalse(settings.explosions);
        // maybe is neither true nor false, so getBoolean falls back to the default true, while the
        // saved file still holds maybe, since putIfAbsent never replaces a value the file had.
        assertTrue(settings.hiveSpread);
        assertTrue(settings.hiveNodes);

        Properties file = saved();
        assertEquals(42 + 22 + 21 + 3, file.size());
        assertEquals("9", file.getProperty("item.ITEM_SPEAR"));
        assertEquals("maybe", file.getProperty("general.HIVE_SPREAD"));
        assertEquals("16141", file.getProperty("item.ITEM_ARMOR_XENO_BOOTS"));
    }

    @Test
    public void idThatIsNotANumberThrowsAndTheFileIsStillSaved() throws Exception {
        write("item.ITEM_PISTOL=abc\n");

        try {
            PreInitExample.start(folder.getRoot());
            fail("preInit read a number from abc");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }

        Properties file = saved();
        // The file is written even though reading stopped: keys asked for before the failing one,
        // such as ITEM_FLAMETHROWER, are saved, and those after it, such as ITEM_M4, never reach
        // the file.
        assertEquals("abc", file.getProperty("item.ITEM_PISTOL"));
        assertEquals("16128", file.getProperty("item.ITEM_FLAMETHROWER"));
        assertNull(file.getProperty("item.ITEM_M4"));
    }
}
