package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The image cache by short id (item icons from 1000, frames from 5500, panels from 8000 ...).
 * The game's art is not in the program, so every id resolves to a blank (transparent)
 * placeholder Tile, made once per id.
 */
public class Drawer {
    public static final int SIZE = 24;
    public static final Hashtable tiles = new Hashtable();
    public static final Drawer instance = new Drawer();

    public static Tile getTile(short id) {
        Short key = new Short(id);
        Tile tile = (Tile)tiles.get(key);
        if (tile == null) {
            tile = new Tile();
            tile.index = id;
            tile.image = Image.createRGBImage(new int[SIZE * SIZE], SIZE, SIZE, true);
            tile.timestamp = System.currentTimeMillis();
            tiles.put(key, tile);
        }
        return tile;
    }

    /** Draws image id centred on x, y. */
    public static void drawImage(Graphics g, short id, int x, int y) {
        g.drawImage(getTile(id).image, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    /** Draws the icon of skill slot in the box x, y (the box's frame; the icon art is missing). */
    public void drawSkillIcon(int slot, int x, int y, int w, int h, Graphics g) {
        drawImage(g, (short)slot, x + SIZE / 2, y + SIZE / 2);
    }
}
