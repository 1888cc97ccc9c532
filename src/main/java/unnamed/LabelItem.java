/*
 * Pairs an icon image with an InputField: painting draws the icon and then the field, and key
 * presses and clear requests go straight to the field.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class LabelItem extends Item {
    public final int x;
    public final InputField label;
    public final Image image;

    public final void handleKey(int key) {
        this.label.handleKey(key);
    }

    public LabelItem(MathUtil math, InputField label, Image icon, int x) {
        this.label = label;
        this.image = icon;
        this.x = x;
    }

    public final void paint(Graphics g) {
        // The icon is centred horizontally at half of x and anchored by its top edge 30 pixels
        // down, so x works as a width.
        g.drawImage(this.image, this.x / 2, 30, Graphics.TOP | Graphics.HCENTER);
        this.label.paint(g);
    }

    public final void clearLabel() {
        this.label.clear();
    }
}
