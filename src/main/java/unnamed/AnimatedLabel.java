/*
 * Menu entry that draws an icon and a session slot's text inside a clip box sized by a shared
 * GameScreen, and scrolls the text sideways when it is too wide. The scroll position lives in the
 * model's offsetY, so all labels sharing a model share one position. Only the label whose group
 * equals model.index moves it, and only while model.active is false. paint must be called every
 * frame for the scroll to advance.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class AnimatedLabel extends MenuItem {
    public GameScreen model;
    public final int itemIndex;
    public final int group;

    public AnimatedLabel(GameScreen model, String label, Task action, int itemIndex, int group) {
        super(label, action);
        this.model = model;
        this.itemIndex = itemIndex;
        this.group = group;
    }

    public final void paint(Graphics g, int x, int y) {
        // This first clip covers the whole model-sized box centred on (x, y), because half the
        // width and half the height are subtracted.
        g.setClip(x - model.width / constants[0], y - model.height / constants[0],
                model.width, model.height);
        // The icon id is the slot index plus 1600, drawn 9 pixels right of the box's left edge.
        Drawer.drawImage(g, (short) (itemIndex + constants[1]),
                x - model.width / constants[0] + constants[2], y);
        int tx = constants[3];
        // scroll the label when it is wider than the visible area
        if (isEqual(group, model.index)
                && isZero(model.active ? 1 : 0)) {
            int textWidth = TextUtil.font.stringWidth(Game.sessionState.slots[itemIndex].text);
            int maxVisible = model.width / constants[0] + constants[4];
            // Scrolling starts only when the text width exceeds limit minus (half width + 16).
            // Each frame adds 2, and past textWidth minus (half width + 30) the offset wraps to
            // -20. Offsets from -20 to -2 draw unscrolled, so the text pauses for about ten frames
            // before it moves again.
            if (isGreater(textWidth, model.limit - maxVisible)) {
                model.offsetY += constants[0];
                int scrollLimit = textWidth - (model.width / constants[0] + constants[5]);
                if (isGreater(model.offsetY, scrollLimit)) {
                    model.offsetY = constants[6];
                }
            }
            tx = model.offsetY;
            if (isNegative(model.offsetY)) {
                tx = constants[3];
            }
        }

        // The second clip starts 18 pixels in and is 20 pixels narrower, so the text stays clear
        // of the icon. The text is shifted left by tx and centred vertically on y.
        g.setClip(x - model.width / constants[0] + constants[7],
                y - model.height / constants[0], model.width - constants[8], model.height);
        TextUtil.font.drawString(g, Game.sessionState.slots[itemIndex].text,
                x - model.width / constants[0] + constants[7] - tx,
                y - TextUtil.font.getHeight() / constants[0], constants[3]);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int[] constants;
    static {
        constants = new int[9];
        constants[0] = 2;
        constants[1] = 1600;
        constants[2] = 9;
        constants[3] = 0;
        constants[4] = 16;
        constants[5] = 30;
        constants[6] = -20;
        constants[7] = 18;
        constants[8] = 20;
    }
}
