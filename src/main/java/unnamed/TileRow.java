/*
 * Item that paints one row of a short table: first a fixed image, then a frame from the player's
 * sprite in set 2, chosen by the row's first two values.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class TileRow extends Item
{
    private static int[] constants;
    public final short[][] tiles;
    public final int row;
    
    public TileRow(final MenuScreen4 menuScreen4, final short[][] tiles, final int row) {
        this.tiles = tiles;
        this.row = row;
    }
    
    public final void paint(final Graphics graphics) {
        // The constants evaluate to 800, 98 and 95 here, and to 2, 0 and 1 below. The frame call
        // therefore reads tiles[row][0] and tiles[row][1] and passes 0 and 1 as its last two
        // arguments, so each row needs at least two entries.
        Drawer.drawImage(graphics, (short)TileRow.constants[0], TileRow.constants[1], TileRow.constants[2]);
        GameData.getSprite(TileRow.constants[3], Game.sessionState.player.spriteId).drawFrame(graphics, this.tiles[this.row][TileRow.constants[4]], this.tiles[this.row][TileRow.constants[5]], TileRow.constants[4], TileRow.constants[5]);
    }
    
    private static void initConstants() {
        (constants = new int[6])[0] = (0x78 ^ 0x61) << (0xa4 ^ 0xa1);
        TileRow.constants[1] = (0x6e ^ 0x5f) << " ".length();
        TileRow.constants[2] = (0xb6 ^ 0xbb) << (" ".length() << (" ".length() << " ".length())) ^ 115 + 88 - 191 + 131;
        TileRow.constants[3] = (" ".length() << " ".length());
        TileRow.constants[4] = ((0xa2 ^ 0x83) & ~(0x65 ^ 0x44) ^ (0xca ^ 0x9f)) & ((0xb0 ^ 0x89) << " ".length() ^ (0x64 ^ 0x43) ^ -" ".length());
        TileRow.constants[5] = " ".length();
    }
    
    static {
        initConstants();
    }
}
