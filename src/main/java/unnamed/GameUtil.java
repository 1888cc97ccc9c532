package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * Helpers of the body-part sprites (PartSprite): reading their info values and standing in for a
 * part whose art could not be loaded.
 */
public final class GameUtil {
    /** One value of a part's info block: a signed byte (offsets may be negative). */
    public static int readValue(DataInputStream in) throws IOException {
        return in.readByte();
    }

    /**
     * Stands in for part type of direction dir and frame at x when its art is missing: the art is
     * a blank placeholder, so nothing shows.
     */
    public static void drawPlaceholder(Graphics g, int x, int dir, int frame, int type) {
    }
}
