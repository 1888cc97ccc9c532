/*
 * Draws one image whose id is frameData[speed2] plus 8000, at x and at y minus velocity, names
 * itself by labels[speed2], and always reports itself alive.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Label extends MovingEntity {
	public static byte[] frameData;
	public static String[] labels;

	static {
		labels = new String[1];
		labels[0] = "";
		frameData = new byte[1];
	}
	public final void drawSprite(Graphics graphics) {
			Drawer.drawImage(graphics, (short)(frameData[speed2] + 8000), (x), (y - velocity));
	}

	public final boolean isAlive() {
	return true;
	}

	public final String describe() { return labels[speed2]; }
}
