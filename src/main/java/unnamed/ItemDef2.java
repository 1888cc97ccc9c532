package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Describes an item with byte and short stats and a ten-slot bonus array. It also keeps two static
 * tables: itemNames, twenty names indexed 0 to 19, and cache, a Hashtable that starts empty and
 * that nothing here fills. The static block must call initConstants before building the names,
 * because every index it writes comes from constants.
 */
public final class ItemDef2 {

    private static int[] constants;
    public byte type;
    public byte grade;
    public byte rarity;
    public short requiredLevel;
    public short durability;
    public short weight;
    public int price;
    public short hp;
    public short mp;
    public short attack;
    public short defense;
    public short magic;
    public short[] bonuses;
    public String description;
    public static Hashtable cache;
    public static final String[] itemNames;

    public ItemDef2() {
        // weight and rarity start at constants[1], which is 0. bonuses gets constants[11], which
        // is 10 slots. The new Vector is not kept.
        weight = (short) constants[1];
        bonuses = new short[constants[11]];
        rarity = (byte) constants[1];
        new Vector();
    }

    static {
        initConstants();
        // constants[0] is 20 and constants[1] to constants[20] run from 0 to 19, so each slot of
        // the array is written exactly once.
        String[] names = new String[constants[0]];
        names[constants[1]] = "\u00e1o";
        names[constants[2]] = "Qu\u1ea7n";
        names[constants[3]] = "N\u00f3n";
        names[constants[4]] = "Ki\u1ebfm";
        names[constants[5]] = "\u0110ao";
        names[constants[6]] = "B\u00fat";
        names[constants[7]] = "B\u00faa";
        names[constants[8]] = "Cung";
        names[constants[9]] = "Nh\u1eabn";
        names[constants[10]] = "D\u00e2y chuy\u1ec1n";
        names[constants[11]] = "Gi\u00e0y";
        names[constants[12]] = "G\u0103ng tay";
        names[constants[13]] = "Ng\u1ecdc b\u1ed9i";
        names[constants[14]] = "Cu\u1ed1c";
        names[constants[15]] = "Gi\u00e1p linh th\u00fa";
        names[constants[16]] = "H\u1ed9 uy\u1ec3n";
        names[constants[17]] = "N\u00f3n linh th\u00fa";
        names[constants[18]] = "B\u00e0n \u0111\u1ea1p";
        names[constants[19]] = "Y\u00ean c\u01b0\u01a1ng";
        names[constants[20]] = "Phi phong";
        itemNames = names;
        cache = new Hashtable();
    }

    /**
     * Fills the table the static block indexes by, so it has to run before any other static use of
     * constants.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = (31 ^ 26) << (1 << 1);
        constants[1] = (180 ^ 145) << 1 & ~((141 ^ 168) << 1);
        constants[2] = 1;
        constants[3] = 1 << 1;
        constants[4] = 3;
        constants[5] = 1 << (1 << 1);
        constants[6] = (74 ^ 91) << (1 << 1) ^ (57 ^ 120);
        constants[7] = 3 << 1;
        constants[8] = 184 ^ 191;
        constants[9] = 1 << 3;
        constants[10] = (213 ^ 198) << 1 ^ (157 ^ 178);
        constants[11] = (134 ^ 131) << 1;
        constants[12] = 28 ^ 23;
        constants[13] = 3 << (1 << 1);
        constants[14] = 36 ^ 41 ^ (228 ^ 195) << 1 & ~((28 ^ 59) << 1);
        constants[15] = ((1 << (1 << (1 << 1)) & ~(1 << (1 << (1 << 1)))) ^ (113 ^ 118)) << 1;
        constants[16] = 157 ^ 146;
        constants[17] = 1 << (1 << (1 << 1));
        constants[18] = 77 ^ 92;
        constants[19] = (142 ^ 135) << 1;
        constants[20] = 144 ^ 131;
    }
}
