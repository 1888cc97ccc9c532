/*
 * Abstract sprite base: subclasses supply update, paint, input and collision callbacks, and done
 * is a shared flag.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite2 {

    public boolean done;

    public abstract void onInput(int key);

    public abstract void onCollide(int x, int y, int width, int height, byte flags, Actor first, Actor second);

    public abstract void paint(Graphics graphics);

    public abstract void update();

}
