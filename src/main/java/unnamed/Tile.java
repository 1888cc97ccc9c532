/*
 * Holds per-tile data: flags, image, index, visibility and a timestamp. Building a Tile sets only
 * flags, to 0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Tile {
    public byte flags;
    public Image image;
    public int index;
    public boolean visible;
    public long timestamp;
    private static int[] constants;

    public Tile() {
        this.flags = (byte) constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }
}
