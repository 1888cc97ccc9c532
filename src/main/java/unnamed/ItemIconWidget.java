/*
 * A menu item that draws an icon instead of its label. paint looks up the template for
 * style.templateId and draws image id 5500 plus that template's iconId at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIconWidget extends MenuItem {

    public ItemIconWidget(GameScreen owner, String label, Task action, Packet style) {
        super(label, action);
        this.style = style;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        Drawer.drawImage(g, (short) (constants[0] + GameData.getTemplate(style.templateId).iconId), x, y);
    }

    public final Packet style;

    private static int[] constants;

    static {
        initConstants();
    }


    private static void initConstants() {
        constants = new int[1];
        constants[0] = 5500;
    }

}
