/*
 * Menu cell that draws one entry of a GameScreen item list at a given point. A Packet paints
 * itself, over a 14-pixel square highlight when it is flagged; any other entry is treated as
 * Coords and drawn as the icon of the template named by its top field.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemCell extends MenuItem
{
    public final int slot;
    private static int[] constants;
    public GameScreen map;
    
    /**
     * The square starts 7 pixels up and left of (n, n2) and is 14 wide, so it is centred on the
     * draw point; for example, at (40, 20) it covers x 33 to 46 and y 13 to 26.
     */
    public final void paint(final Graphics graphics, final int n, final int n2) {
        if (isNonZero(this.map.items.elementAt(this.slot) instanceof Packet ? 1 : 0)) {
            final Packet packet = (Packet)this.map.items.elementAt(this.slot);
            if (isNonZero(packet.highlighted ? 1 : 0)) {
                graphics.setColor(ItemCell.constants[0]);
                graphics.fillRect(n - ItemCell.constants[1], n2 - ItemCell.constants[1], ItemCell.constants[2], ItemCell.constants[2]);
            }
            packet.paint(graphics, n, n2);
            return;
        }
        GameData.drawIcon(graphics, GameData.getTemplate(((Coords)this.map.items.elementAt(this.slot)).top).iconId, n, n2);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public ItemCell(final GameScreen map, final String s, final Task task, final int slot) {
        super(s, task);
        this.map = map;
        this.slot = slot;
    }
    
    private static void initConstants() {
        (ItemCell.constants = new int[3])[0] = (364832 + 226511 - 557313 + 447617 << (" ".length() << (" ".length() << " ".length())));
        ItemCell.constants[1] = 0xb0 ^ 0xb7;
        ItemCell.constants[2] = (0xbe ^ 0x8f ^ (0x51 ^ 0x4a) << " ".length()) << " ".length();
    }
    
    static {
        initConstants();
    }
}
