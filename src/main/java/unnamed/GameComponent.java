package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the components drawn over a screen (the popup list ItemList): a Screen whose soft keys
 * go by the names confirmItem (left soft key), selectItem (fire, and a tap on a row) and closeItem
 * (right soft key). While enabledFlag is off the component takes no keys; the screen toggles
 * (ToggleScreenTask, ToggleScreenAltTask) turn it back on.
 */
public abstract class GameComponent extends Screen {
    public MenuItem confirmItem;
    public MenuItem selectItem;
    public MenuItem closeItem;
    /** Whether the component takes keys. */
    public boolean enabledFlag = true;

    /** Per frame: the soft keys, while enabled. */
    public void update() {
        if (this.enabledFlag) {
            useSoftKeys();
            super.update();
        }
    }

    /**
     * Draws the soft-key labels, on the whole screen (ItemList.paintItems leaves its box's clip
     * and translation set).
     */
    public void paint(Graphics g) {
        useSoftKeys();
        Game.resetTranslation(g);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paint(g);
    }

    /** The component's soft keys are the Screen's three slots. */
    private void useSoftKeys() {
        this.okCommand = this.confirmItem;
        this.inputCommand = this.selectItem;
        this.closeCommand = this.closeItem;
    }
}
