/*
 * Shows an item on the map. It draws one frame of the tile at itemId+4200, provided that tile
 * exists and its visible flag is false, and then the image for imageId above it. With state 1,
 * update cycles the frame every fourth game tick; any other state defers to the superclass. drawAt
 * draws the tile's first frame clipped to a 20x22 box.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ItemSprite2 extends Sprite4 {
    public ItemSprite2() {
        // Sets depth 1 and actorType 2.
        this.depth = (byte) constants[0];
        this.actorType = (byte) constants[1];
    }

    public final void setOffset(short ofX, short ofY) {
    }

    public final boolean isVisible() {
        // constants[0] is 1, so this returns true.
        return constants[0] != 0;
    }

    public final void drawSprite(Graphics g) {
        Tile tile;
        if ((tile = Drawer.getTile((short) (itemId + constants[2]))) != null
                && !tile.visible) {
            // Source rows start at offsetY times frame, with the region `height` wide and offsetY
            // tall. Anchor 33 is BOTTOM | HCENTER, so the item sits on (x, y).
            g.drawRegion(Drawer.getTile((short) (itemId + ItemSprite2.constants[2])).image,
                    ItemSprite2.constants[3], offsetY * frame,
                    height, offsetY,
                    ItemSprite2.constants[3], x, y,
                    ItemSprite2.constants[4]);
        }
        Image image;
        // The image is skipped when getImage returns the shared blank image. Otherwise it is drawn
        // bottom-centred 5 pixels above the tile's top (y - offsetY - 5).
        if (!(image = MathUtil.getImage(imageId)).equals(GameData.blankImage)) {
            g.drawImage(image, x, y - offsetY - ItemSprite2.constants[5],
                    ItemSprite2.constants[4]);
        }
    }

    public final void update() {
        if (state != ItemSprite2.constants[0]) {
            super.update();
        } else {
            // advance the frame every fourth tick
            if (Game.frameCounter % ItemSprite2.constants[11] == 0) {
                frame += ItemSprite2.constants[0];
            }
            // Wraps back to 0, so with maxFrame 3 the frames run 0, 1, 2, 0.
            if (frame >= maxFrame) {
                frame = ((byte) ItemSprite2.constants[3]);
            }
        }
    }

    public final int getDepth() {
        return depth;
    }

    public short itemId;
    public byte frame;
    public byte maxFrame;
    private static int[] constants;

    public final void drawAt(Graphics g, int i, int j) {
        // Clips to a 20x22 box starting at (i-10, 32-offsetY), so the tile is cut to that area.
        g.setClip(i - ItemSprite2.constants[6], ItemSprite2.constants[7]
                - offsetY, ItemSprite2.constants[8], ItemSprite2.constants[9]);
        Tile tile;
        if ((tile = Drawer.getTile((short) (itemId + ItemSprite2.constants[2]))) != null
                && !tile.visible) {
            // Draws the tile's first frame top-centred (anchor 17 is TOP | HCENTER) at (i,
            // 32-offsetY).
            g.drawRegion(Drawer.getTile((short) (itemId + ItemSprite2.constants[2])).image,
                    ItemSprite2.constants[3], ItemSprite2.constants[3],
                    height, offsetY, ItemSprite2.constants[3], i,
                    (ItemSprite2.constants[7] - offsetY), ItemSprite2.constants[10]);
        }
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 4200;
        constants[3] = 0;
        constants[4] = 33;
        constants[5] = 5;
        constants[6] = 10;
        constants[7] = 32;
        constants[8] = 20;
        constants[9] = 22;
        constants[10] = 17;
        constants[11] = 4;
    }


}
