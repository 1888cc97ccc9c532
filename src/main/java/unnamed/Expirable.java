package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A short animation at a point (Animation): it advances once a frame, is drawn there, and is
 * dropped from its list once expired.
 */
public abstract class Expirable {
    public int x;
    public int y;
    public boolean expired;

    public abstract void advance();

    public abstract void draw(Graphics g);
}
