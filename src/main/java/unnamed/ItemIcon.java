/*
 * Draws one tile image, chosen by tileId offset by 3200, with its bottom centre at (x, y). It
 * draws only while slot is 0 or more and the tile exists with visible unset. The first successful
 * draw caches the image height in imageHeight.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemIcon extends GameObject {
    private static int[] constants;
    public byte frame2;
    /**
     * Holds 1 as an unset marker until the first draw replaces it with the tile image height.
     */
    public int imageHeight;
    public short slot;

    public ItemIcon(int slotIndex, int xPosition, int yPosition, int tileId) {
        this.imageHeight = constants[0];
        this.frame2 = (byte)constants[1];
        this.slot = (short)constants[1];
        // The caller's values overwrite the defaults set just above. Each is narrowed, so tileId
        // keeps only its low 8 bits as a signed byte, and coordinates outside the short range
        // wrap.
        this.slot = (short)slotIndex;
        this.x = (short)xPosition;
        this.y = (short)yPosition;
        this.frame2 = (byte)tileId;
        // Every icon gets actorType 11.
        this.actorType = (byte)constants[2];
        this.imageHeight = constants[0];
    }

    public final void moveTo(short s1, short s2) {
    }

    public final void drawSprite(Graphics graphics) {
        Tile tile;
        // A slot of -1 or below hides the icon. The tile id is frame2 + 3200, so tileId 5 looks up
        // tile 3205. A missing tile, or one whose visible flag is set, draws nothing.
        if (ItemIcon.isGreater(this.slot, constants[3]) && ItemIcon.isNotNull(tile = Drawer.getTile((short)(this.frame2 + constants[4]))) && ItemIcon.isZero(tile.visible ? 1 : 0)) {
            if (ItemIcon.isEqual(this.imageHeight, constants[0])) {
                this.imageHeight = tile.image.getHeight();
            }
            // Anchor 33 is Graphics.BOTTOM | Graphics.HCENTER, so (x, y) is the bottom centre of
            // the image.
            graphics.drawImage(tile.image, this.x, this.y, constants[5]);
        }
    }

    private static void initTable() {
        constants = new int[6];
        ItemIcon.constants[0] = " ".length();
        ItemIcon.constants[1] = (0xd7 ^ 0x96) & ~(0x28 ^ 0x69);
        ItemIcon.constants[2] = (0x4a ^ 0x6d) << " ".length() ^ (0xd0 ^ 0x95);
        ItemIcon.constants[3] = -" ".length();
        ItemIcon.constants[4] = (0x9d ^ 0x84) << (0x8c ^ 0x8b);
        ItemIcon.constants[5] = 0xdf ^ 0x96 ^ (0x5c ^ 0x51) << "   ".length();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    static {
        ItemIcon.initTable();
    }
}
