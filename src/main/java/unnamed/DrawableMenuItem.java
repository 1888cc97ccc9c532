/*
 * A menu entry that paints itself through its Packet: the label and action go to MenuItem, and
 * drawing is delegated to the packet at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class DrawableMenuItem extends MenuItem {

    public final Packet drawable;

    public DrawableMenuItem(final Opcodes gameMap, final String s, final Task action, final Packet drawable) {
        super(s, action);
        this.drawable = drawable;
    }

    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.drawable.paint(graphics, n, n2);
    }
}
