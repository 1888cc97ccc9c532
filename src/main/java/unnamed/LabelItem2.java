/*
 * Menu item that paints only the icon of the template its packet refers to; the label text is not
 * drawn here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelItem2 extends MenuItem {
    public final Packet packet;
    public LabelItem2(Opcodes opcodes, String label, Task action, Packet packet) {
        super(label, action);
        this.packet = packet;
    }
    public final void paint(Graphics g, int x, int y) {
        // The icon id is the template's iconId plus 5500. The Opcodes parameter is not kept.
        Drawer.drawImage(g, (short) (GameData.getTemplate(packet.templateId).iconId + constants[0]), x, y);
    }

    private static int[] constants;
    static {
        constants = new int[1];
        constants[0] = 5500;
    }
}
