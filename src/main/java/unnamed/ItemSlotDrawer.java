/*
 * Paints one entry of game.items as a menu cell. A Packet draws itself, with a highlight square
 * behind it when flagged, and any other entry is cast to Coords, whose top value picks a GameData
 * template icon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemSlotDrawer extends MenuItem {

    public ItemSlotDrawer(Opcodes opcodes, String s, Task action, int i) {
        super(s, action);
        game = opcodes;
        index = i;
    }

    public final void paint(Graphics g, int i, int j) {
        if (game.items.elementAt(index) instanceof Packet) {
            Packet item;
            if ((item = (Packet) game.items.elementAt(index)).highlighted) {
                // Highlighted items get a 14-pixel square centred on (i, j), drawn before the icon.
                g.setColor(0x7596f0);
                g.fillRect(i - 7, j - 7, 14, 14);
            }
            item.paint(g, i, j);
        } else {
            GameData.drawIcon(g, GameData.getTemplate(((Coords) game.items.elementAt(index)).top).iconId, i, j);
        }
    }

    public Opcodes game;
    /**
     * Fixed at construction, so it must still be a valid game.items index whenever paint runs.
     */
    public final int index;
}
