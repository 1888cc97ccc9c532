/*
 * Plain record for a template's stats and display data, plus three shared 24-bit RGB colors and
 * six byte kind constants.
 */
package unnamed;

public final class StatsBlock {
    public static int[] colors;
    public byte level;
    public byte category;
    public short width;
    public int lastTick;
    public String tag = "";
    public byte slot;
    public int seed;
    public byte priority;
    public short armor;
    public short speed;
    public short height;
    public byte rank;
    public boolean visible;
    public String label;
    /** Image id of the template's icon (Drawer). */
    public short iconId;
    /** What the shop price (ItemDef2.price) is paid in: 0 xu (Player.money), otherwise lượng (Player.gold). */
    public byte currencyType;

    public StatsBlock() {
        label = "";
        height = (short) 0;
        lastTick = 0;
        // A new block starts with slot -1, empty label and tag, and a seed from
        // GameData.random(68).
        slot = (byte) -1;
        seed = GameData.random(68);
    }

    /**
     * The values skip from 0 to 6, so only these six values are named here.
     */
    public static byte kindA = 0;
    public static byte kindB = 6;
    public static byte kindC = 7;
    public static byte kindD = 8;
    public static byte kindE = 9;
    public static byte kindF = 10;

    static {
        colors = new int[3];
        colors[0] = 0x74FEF3;
        colors[1] = 0x32E200;
        colors[2] = 0xFEE600;
    }
}
