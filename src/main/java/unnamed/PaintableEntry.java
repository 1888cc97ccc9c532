package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PaintableEntry
{
    public int frame;
    public long expiry;
    public byte level;
    public byte iconIndex;
    private static int[] constants;
    public byte type;
    public String text;
    public short quantity;
    public String label;
    
    /**
     * iconIndex starts at 0, which draws image 7500.
     */
    public PaintableEntry() {
        this.text = "";
        this.label = "";
        this.iconIndex = (byte)PaintableEntry.constants[0];
    }
    
    public final void draw(final Graphics graphics, final int x, final int y) {
        // Image id is iconIndex + 7500, cast to short. A negative byte index lands below 7500.
        Drawer.drawImage(graphics, (short)(this.iconIndex + PaintableEntry.constants[1]), x, y);
    }
    
    private static void initConstants() {
        (PaintableEntry.constants = new int[2])[0] = ((0x29 ^ 0x6e) << " ".length() ^ 93 + 11 - -22 + 25) & ((0x2b ^ 0x2e) << "   ".length() ^ (0x4a ^ 0x7b) ^ -" ".length());
        // Works out to 1875 << 2 = 7500.
        PaintableEntry.constants[1] = (473 + 153 - 282 + 369 << " ".length()) + ((0x7b ^ 0x74) << (" ".length() << (" ".length() << " ".length()))) - (29 + 79 - 91 + 110 << " ".length()) + (27 + 147 - -73 + 216) << (" ".length() << " ".length());
    }
    
    static {
        initConstants();
    }
}
