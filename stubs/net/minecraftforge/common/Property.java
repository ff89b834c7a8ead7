// Stand-in for Forge's net.minecraftforge.common.Property: only the members this mod uses.
package net.minecraftforge.common;

public class Property {

    private final String value;

    Property(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the stored text is not a number. */
    public int getInt() {
        // Forge's getInt() returns -1 for such text instead of throwing.
        return Integer.parseInt(value);
    }

    /** The stored true or false, else the given default. */
    public boolean getBoolean(boolean defaultValue) {
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }
}
