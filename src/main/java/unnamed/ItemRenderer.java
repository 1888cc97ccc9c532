/*
 * Draws one entry according to its type code: paint branches on type and hands value or lines to
 * the matching drawing routine at (x, y). Callers set the public fields before painting; the
 * constructor only sets category to 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemRenderer {
    private static int[] intConstants;
    public String[] lines;
    public String label;
    public byte type;
    public int value;
    public byte category;

    public final void paint(Graphics graphics, int x, int y) {
        int typeValue = type;
        try {
            // Type 3: value is an item id, and the image drawn is chosen by that item's
            // requiredLevel.
            if (!notEqual(typeValue, "   ".length())) {
                Drawer.drawImage(graphics, GameData.findItem(value).requiredLevel, x, y);
                return;
            }
            // Type 1 << 2 = 4: draws the text lines, passing the constant 3 as the last argument.
            if (!notEqual(typeValue, " ".length() << (" ".length() << " ".length()))) {
                GameData.drawLines(graphics, this.lines, x, y, intConstants[2]);
                return;
            }
            // Type 0x96 ^ 0x93 = 5 matches none of the branches below, so nothing is drawn.
            if (notEqual(typeValue, 0x96 ^ 0x93)) {
                // Type 3 << 1 = 6 takes the else branch and draws the icon of the record whose id
                // is value cast to short.
                if (notEqual(typeValue, "   ".length() << " ".length())) {
                    // These constants are 7, 8, 9, 10 and 11; those types draw nothing.
                    if (notEqual(typeValue, 0x6E ^ 0x69) && notEqual(typeValue, " ".length() << "   ".length())
                            && notEqual(typeValue, 0x73 ^ 0x7A) && notEqual(typeValue, (0x5C ^ 0x59) << " ".length())
                            && notEqual(typeValue, 0x64 ^ 0x6F)) {
                        // Type 3 << 2 = 12: draws image value + 7500, so value 5 draws image 7505.
                        if (!notEqual(typeValue, "   ".length() << (" ".length() << " ".length()))) {
                            Drawer.drawImage(graphics, (short) (value + intConstants[1]), x, y);
                            return;
                        }
                        if (null != null)
                            return;
                    }
                } else {
                    GameData.drawIcon(graphics, GameData.findRecord((short) value).iconId, x, y);
                }
            }
        } catch (Exception e) {
            // Any exception from the lookups or drawing ends here, so paint never passes it to the
            // caller.
            new StringBuffer(String.valueOf(type)).append(" ::::ASD ").append(value).toString();
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static void initConstants() {
        intConstants = new int[3];
        intConstants[0] = " ".length();
        // 167 + 516 + 540 + 652 = 1875, shifted left by 2 gives 7500, the offset added for type
        // 12.
        intConstants[1] = 167 + 516 - -540 + 652 << (" ".length() << " ".length());
        intConstants[2] = "   ".length();
    }

    static {
        initConstants();
    }

    public ItemRenderer() {
        category = (byte) intConstants[0];
    }
}
