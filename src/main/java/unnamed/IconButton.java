/*
 * A menu item that paints itself as one image picked from a frame table by a fixed index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconButton extends MenuItem {
    public final int frameIndex;
    public final short[] frames;

    public IconButton(MathUtil math, String label, Task action, short[] frames, int frameIndex) {
        super(label, action);
        this.frames = frames;
        this.frameIndex = frameIndex;
    }

    public final void paint(Graphics g, int x, int y) {
        // The image id is the chosen frame entry plus 1000, cast back to short; for example, entry
        // 5 draws image 1005.
        Drawer.drawImage(g, (short) (this.frames[this.frameIndex] + 1000), x, y);
    }
}
