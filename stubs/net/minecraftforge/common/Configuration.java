// Stand-in for Forge's net.minecraftforge.common.Configuration: only the members this mod uses.
// The file is a java.util.Properties file with keys written as category.KEY.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class Configuration {

    private final File file;
    private final Properties entries = new Properties();

    /**
     * Unlike Forge's constructor, which loads the file at once, this one reads nothing until load
     * is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file when it exists; with no file the configuration stays empty. */
    public void load() {
        // Forge's load creates a missing file; here nothing is written until save.
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            entries.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    /** The stored entry; a key the file lacks is recorded with the default, so save writes it. */
    private Property get(String category, String key, String defaultValue) {
        String name = category + "." + key;
        // A value already present is kept even when it is not a number or a boolean, so text such
        // as abc reaches getInt and is saved back; Forge's typed get replaces such a value with
        // the default.
        entries.putIfAbsent(name, defaultValue);
        return new Property(entries.getProperty(name));
    }

    /** Writes every entry, creating the file's folder. */
    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            entries.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
