package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Content of a UI screen (the top-up form, a label, a tile row): the screen that holds it calls
 * {@link #update()} each frame, {@link #paint(Graphics)} to draw it and passes keys to
 * {@link #handleKey(int)}.
 */
public abstract class Item {
    public abstract void paint(Graphics g);

    public void update() {
    }

    public void handleKey(int key) {
    }

    /** Opens the content for input (ShowScreenCommand, after its request); a content without a field does nothing. */
    public void open() {
    }
}
