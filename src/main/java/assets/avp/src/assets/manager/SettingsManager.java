/*
 * Loads the mod's numeric item, block and entity IDs and three on/off gameplay switches from a
 * Forge configuration file during pre-initialization, and keeps them in public fields that other
 * code reads by array position. preInit opens the suggested file, reads each key with a built-in
 * default, and saves the file afterwards so any key that was missing is written out with that
 * default. Until preInit has run, the arrays hold zeros and the flags are false, so readers must
 * run after it.
 */
package assets.avp.src.assets.manager;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.Configuration;

public class SettingsManager {

    /**
     * Kept as a field so the same Configuration object that was loaded is the one saved in the
     * finally block.
     */
    private Configuration config;

    /**
     * Fixed at 64 slots; only indices 0 to 21 are filled, and every other slot stays 0.
     */
    public int[] blockIDs = new int[64];
    /**
     * Only indices 0 to 41 are filled. Callers look up an item by its index, so inserting or
     * reordering a line below shifts which ID each index returns.
     */
    public int[] itemIDs = new int[64];
    /**
     * Only indices 0 to 20 are filled; the rest stay 0.
     */
    public int[] entityIDs = new int[64];

    /**
     * These three flags stay false until preInit assigns them, even though their configured
     * defaults are true.
     */
    public boolean explosions;
    public boolean hiveSpread;
    public boolean hiveNodes;

    /**
     * Annotated so FML can dispatch the pre-initialization event here. All assignments happen in
     * this one pass, and nothing re-reads the file later.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt) {

        // The event supplies the mod's own config file path, so each mod gets its own file.
        config = new Configuration(evt.getSuggestedConfigurationFile());

        // try/finally with no catch: an exception while reading still propagates, but the file is
        // saved first.
        try {

            // Must precede every get call, or the gets would see an empty configuration and return
            // only defaults.
            config.load();

            //Items
            itemIDs[0] = config.get("item", "ITEM_ARMOR_TITANIUM_HELM", 16100).getInt();
            // Array index and default ID do not follow the same order. Legs sit at index 1 with
            // default 16102, while the chest plate at index 2 defaults to 16101, so index 1 yields
            // 16102 on a fresh file.
            itemIDs[1] = config.get("item", "ITEM_ARMOR_TITANIUM_LEGS", 16102).getInt();
            itemIDs[2] = config.get("item", "ITEM_ARMOR_TITANIUM_PLATE", 16101).getInt();
            itemIDs[3] = config.get("item", "ITEM_ARMOR_TITANIUM_BOOTS", 16103).getInt();

            itemIDs[4] = config.get("item", "ITEM_TOOL_TITANIUM_SPADE", 16104).getInt();
            itemIDs[5] = config.get("item", "ITEM_TOOL_TITANIUM_PICK", 16105).getInt();
            itemIDs[6] = config.get("item", "ITEM_TOOL_TITANIUM_AXE", 16106).getInt();
            itemIDs[7] = config.get("item", "ITEM_TOOL_TITANIUM_SWORD", 16107).getInt();
            itemIDs[8] = config.get("item", "ITEM_TOOL_TITANIUM_HOE", 16108).getInt();

            itemIDs[9] = config.get("item", "ITEM_SPEAR", 16109).getInt();
            itemIDs[10] = config.get("item", "ITEM_WRISTBLADE", 16110).getInt();
            itemIDs[11] = config.get("item", "ITEM_PLASMACASTER", 16111).getInt();

            // A placeholder key still takes index 12, which keeps the indices after it (mine at 13
            // onwards) in step with their default IDs.
            itemIDs[12] = config.get("item", "RESERVED", 16112).getInt();

            itemIDs[13] = config.get("item", "ITEM_MINE", 16113).getInt();
            itemIDs[14] = config.get("item", "ITEM_NUKE", 16114).getInt();
            itemIDs[15] = config.get("item", "ITEM_DISC", 16115).getInt();
            itemIDs[16] = config.get("item", "ITEM_SHURIKEN", 16116).getInt();

            itemIDs[17] = config.get("item", "ITEM_ARMOR_MARINE_HELM", 16117).getInt();
            itemIDs[18] = config.get("item", "ITEM_ARMOR_MARINE_PLATE", 16118).getInt();
            itemIDs[19] = config.get("item", "ITEM_ARMOR_MARINE_LEGS", 16119).getInt();
            itemIDs[20] = config.get("item", "ITEM_ARMOR_MARINE_BOOTS", 16120).getInt();

            itemIDs[21] = config.get("item", "ITEM_MAGAZINE_PISTOL", 16121).getInt();
            itemIDs[22] = config.get("item", "ITEM_MAGAZINE_M4", 16122).getInt();
            itemIDs[23] = config.get("item", "ITEM_MAGAZINE_SNIPER", 16123).getInt();
            itemIDs[24] = config.get("item", "ITEM_MAGAZINE_PULSERIFLE", 16124).getInt();
            itemIDs[25] = config.get("item", "ITEM_MAGAZINE_M56SG", 16125).getInt();
            itemIDs[26] = config.get("item", "ITEM_MAGAZINE_AK47", 16126).getInt();

            itemIDs[27] = config.get("item", "ITEM_GRENADE", 16127).getInt();
            itemIDs[28] = config.get("item", "ITEM_FLAMETHROWER", 16128).getInt();

            itemIDs[29] = config.get("item", "ITEM_PISTOL", 16129).getInt();
            itemIDs[30] = config.get("item", "ITEM_M4", 16130).getInt();
            itemIDs[31] = config.get("item", "ITEM_SNIPER", 16131).getInt();
            itemIDs[32] = config.get("item", "ITEM_PULSERIFLE", 16132).getInt();
            itemIDs[33] = config.get("item", "ITEM_M56SG", 16133).getInt();
            itemIDs[34] = config.get("item", "ITEM_AK47", 16134).getInt();

            itemIDs[35] = config.get("item", "ITEM_DORITOS", 16135).getInt();
            itemIDs[36] = config.get("item", "ITEM_ENERGY", 16136).getInt();
            itemIDs[37] = config.get("item", "ITEM_PROCESSOR", 16137).getInt();

            itemIDs[38] = config.get("item", "ITEM_ARMOR_XENO_HELM", 16138).getInt();
            itemIDs[39] = config.get("item", "ITEM_ARMOR_XENO_PLATE", 16139).getInt();
            itemIDs[40] = config.get("item", "ITEM_ARMOR_XENO_LEGS", 16140).getInt();
            itemIDs[41] = config.get("item", "ITEM_ARMOR_XENO_BOOTS", 16141).getInt();

            //Blocks
            blockIDs[0] = config.get("block", "BLOCK_RESERVED_ID_0", 2094).getInt();
            // Block defaults skip ranges. For example, index 3 defaults to 2097 and index 4 jumps
            // to 2117, so two adjacent indices can have far-apart IDs.
            blockIDs[1] = config.get("block", "BLOCK_RESERVED_ID_1", 2095).getInt();
            blockIDs[2] = config.get("block", "BLOCK_RESERVED_ID_2", 2096).getInt();
            blockIDs[3] = config.get("block", "BLOCK_HIVE_RESIN", 2097).getInt();

            blockIDs[4] = config.get("block", "BLOCK_TEMPLE_TILE_1", 2117).getInt();

            blockIDs[5] = config.get("block", "BLOCK_SHIP_METAL_1", 2121).getInt();
            blockIDs[6] = config.get("block", "BLOCK_SHIP_METAL_2", 2122).getInt();
            blockIDs[7] = config.get("block", "BLOCK_FACEHUGGER_TEMPLE_TILE", 2123).getInt();
            blockIDs[8] = config.get("block", "BLOCK_ALIEN_TEMPLE_TILE", 2124).getInt();

            blockIDs[9] = config.get("block", "BLOCK_SHIP_DEC_1", 2125).getInt();
            blockIDs[10] = config.get("block", "BLOCK_SHIP_DEC_2", 2126).getInt();
            blockIDs[11] = config.get("block", "BLOCK_SHIP_DEC_3", 2127).getInt();
            blockIDs[12] = config.get("block", "BLOCK_SHIP_DEC_4", 2128).getInt();

            blockIDs[13] = config.get("block", "BLOCK_TEMPLE_SPAWNER", 2129).getInt();

            // The hive node block's ID is configurable here, independently of the HIVE_NODES
            // switch read further down.
            blockIDs[14] = config.get("block", "BLOCK_HIVE_NODE", 2135).getInt();

            blockIDs[15] = config.get("block", "BLOCK_TEMPLE_TILE_2", 2136).getInt();
            blockIDs[16] = config.get("block", "BLOCK_HIVE_RESIN_DEAD", 2137).getInt();
            blockIDs[17] = config.get("block", "BLOCK_TEMPLE_BRICK", 2138).getInt();
            blockIDs[18] = config.get("block", "BLOCK_TEMPLE_TILE_3", 2139).getInt();
            blockIDs[19] = config.get("block", "BLOCK_TEMPLE_WALL_1", 2140).getInt();
            blockIDs[20] = config.get("block", "BLOCK_TEMPLE_WALL_2", 2141).getInt();

            blockIDs[21] = config.get("block", "BLOCK_SKULLS", 2142).getInt();

            //Entities.
            entityIDs[0] = config.get("block", "ENTITY_DRONE", 1500).getInt();
            // Entity keys are read under the "block" category, so they share that section of the
            // file with the block IDs. Their defaults run 1500 to 1520 in index order.
            entityIDs[1] = config.get("block", "ENTITY_WARRIOR", 1501).getInt();
            entityIDs[2] = config.get("block", "ENTITY_SPITTER", 1502).getInt();
            entityIDs[3] = config.get("block", "ENTITY_CRUSHER", 1503).getInt();
            entityIDs[4] = config.get("block", "ENTITY_PRAETORIAN", 1504).getInt();
            entityIDs[5] = config.get("block", "ENTITY_QUEEN", 1505).getInt();
            entityIDs[6] = config.get("block", "ENTITY_OVAMORPH", 1506).getInt();
            entityIDs[7] = config.get("block", "ENTITY_FACEHUGGER", 1507).getInt();
            entityIDs[8] = config.get("block", "ENTITY_CHESTBUSTER", 1508).getInt();
            entityIDs[9] = config.get("block", "ENTITY_ROYALFACEHUGGER", 1509).getInt();
            entityIDs[10] = config.get("block", "ENTITY_MARINE", 1510).getInt();
            entityIDs[11] = config.get("block", "ENTITY_YAUTJA", 1511).getInt();
            entityIDs[12] = config.get("block", "ENTITY_TITANIUM_SPEAR", 1512).getInt();
            entityIDs[13] = config.get("block", "ENTITY_WALL_MINE", 1513).getInt();
            entityIDs[14] = config.get("block", "ENTITY_PLASMA", 1514).getInt();
            entityIDs[15] = config.get("block", "ENTITY_GRENADE", 1515).getInt();
            entityIDs[16] = config.get("block", "ENTITY_FLAME", 1516).getInt();
            entityIDs[17] = config.get("block", "ENTITY_FXACID", 1517).getInt();
            entityIDs[18] = config.get("block", "ENTITY_AIACID", 1518).getInt();
            entityIDs[19] = config.get("block", "ENTITY_DISC", 1519).getInt();
            entityIDs[20] = config.get("block", "ENTITY_SHURIKEN", 1520).getInt();

            // The true inside get is the default written for a new key. The true passed to
            // getBoolean is the result used when the stored text is not a valid boolean.
            explosions = config.get("general", "EXPLOSIONS", true).getBoolean(true);

            // Read the same way as EXPLOSIONS, from the "general" category.
            hiveSpread = config.get("general", "HIVE_SPREAD", true).getBoolean(true);

            // Read the same way as the other switches, with true both as the written default and
            // as the fallback.
            hiveNodes = config.get("general", "HIVE_NODES", true).getBoolean(true);

        }

        finally {
            // Saving writes back any keys that get created with their defaults, so a first run
            // produces a complete, editable file.
            config.save();
        }
    }
}
