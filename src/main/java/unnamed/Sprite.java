package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Frame tables are cached under the decimal string of their index. Drawing also needs the tile at
 * id2 + 8700 with a loaded image.
 */
public final class Sprite extends GameObject
{
    public long lastTick;
    public static Hashtable cache;
    public short id2;
    public int repeat;
    private static int[] constants;
    public byte frameIndex;
    public byte direction2;
    public int delay;
    
    /**
     * lastTick of -1 keeps isFinished false until it is set. delay starts at 2,000,000,000.
     */
    public Sprite(final int id) {
        this.lastTick = -1L;
        this.frameIndex = (byte)Sprite.constants[0];
        this.repeat = Sprite.constants[0];
        this.direction2 = (byte)Sprite.constants[0];
        this.delay = Sprite.constants[1];
        this.id2 = (short)id;
    }
    
    /**
     * Draws nothing when the set or the tile image is absent.
     */
    public final void paintAt(final Graphics graphics, final int drawX, final int drawY) {
        final SpriteSet spriteSet;
        if (isNotNull(spriteSet = (SpriteSet)Sprite.cache.get(new StringBuffer().append(this.id2).toString()))) {
            final Tile tile;
            if (isNotNull(tile = Drawer.getTile((short)(this.id2 + Sprite.constants[2]))) && isNotNull(tile.image)) {
                spriteSet.draw(graphics, getFrames(this.id2)[this.frameIndex], drawX, drawY, Sprite.constants[0], tile.image);
            }
        }
    }
    
    public final void updateBubble() {
        try {
            final byte[] frames;
            if (isNotNull(frames = getFrames(this.id2))) {
                // Steps one frame and wraps at the table length.
                this.frameIndex = (byte)((this.frameIndex + Sprite.constants[3]) % frames.length);
                // From the second half of the frames on (4 of 8, say), a positive repeat shows
                // "-repeat" 15 pixels above the sprite. repeat then drops to 0, so it shows only
                // once.
                if (greaterOrEqual(this.frameIndex, frames.length / Sprite.constants[4]) && isPositive(this.repeat)) {
                    Game.drawer.addFloatingText(new StringBuffer().append("-").append(this.repeat).toString(), Sprite.constants[0], this.x, this.y - Sprite.constants[5], Sprite.constants[3], Sprite.constants[6]);
                    this.repeat = Sprite.constants[0];
                }
            }
        }
        catch (Exception ex) {
            // an error only skips the frame update
        }
        // When finished, enabled is set to true (constant 1).
        if (isNonZero(this.isFinished() ? 1 : 0)) {
            this.enabled = (Sprite.constants[3] != 0);
        }
    }
    
    public final void drawSprite(final Graphics graphics) {
        final SpriteSet spriteSet;
        if (isNotNull(spriteSet = (SpriteSet)Sprite.cache.get(new StringBuffer().append(this.id2).toString()))) {
            final Tile tile;
            if (isNotNull(tile = Drawer.getTile((short)(this.id2 + Sprite.constants[2]))) && isNotNull(tile.image)) {
                spriteSet.draw(graphics, getFrames(this.id2)[this.frameIndex], this.x, this.y, Sprite.constants[0], tile.image);
            }
        }
    }
    
    /**
     * Each entry is stored under its index as a string, replacing any set already under that key.
     */
    public static void loadFrames(final byte[][] array) {
        int i = Sprite.constants[0];
        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return;
        }
        for (int length = array.length; !greaterOrEqual(i, length); ++i) {
            final SpriteSet set = new SpriteSet(array[i]);
            final Hashtable hashtable = Sprite.cache;
            hashtable.put(new StringBuffer().append(i).toString(), set);
        }
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * Finished only once lastTick is set, has been reached, and the frame index is back at 0.
     */
    public final boolean isFinished() {
        if (isZero(compare(this.lastTick, -1L))) {
            return Sprite.constants[0] != 0;
        }
        if (isNonNegative(compare(System.currentTimeMillis() - this.lastTick, 0L)) && isZero(this.frameIndex)) {
            return Sprite.constants[3] != 0;
        }
        return Sprite.constants[0] != 0;
    }
    
    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    public final void moveTo(final short x, final short y) {
    }
    
    /**
     * Returns -1, 0 or 1, like a three-way long comparison.
     */
    private static int compare(final long left, final long right) {
        return (left < right) ? -" ".length() : ((left == right) ? 0 : " ".length());
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    /**
     * Returns null when no set is cached for this id.
     */
    public static byte[] getFrames(final int id) {
        final SpriteSet spriteSet;
        if (isNotNull(spriteSet = (SpriteSet)Sprite.cache.get(new StringBuffer().append(id).toString()))) {
            return spriteSet.indexMap;
        }
        return null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static void initConstants() {
        (Sprite.constants = new int[7])[0] = (0xE7 ^ 0xAC) & ~(0xB ^ 0x40);
        // 1953125 << 10 = 2,000,000,000, which fits in an int.
        Sprite.constants[1] = 1567208 + 471482 - 842419 + 756854 << ((0x8e ^ 0x8b) << " ".length());
        // Works out to 2175 << 2 = 8700.
        Sprite.constants[2] = (348 + 444 - 551 + 256 << (" ".length() << " ".length())) + (219 + 39 - -3 + 464) - (377 + 1652 - 2000 + 2600) + (1488 + 10 - 682 + 1275) << (" ".length() << " ".length());
        Sprite.constants[3] = " ".length();
        Sprite.constants[4] = " ".length() << " ".length();
        Sprite.constants[5] = 0x44 ^ 0x4B;
        Sprite.constants[6] = -"  ".length();
    }
    
    static {
        initConstants();
        Sprite.cache = new Hashtable();
    }
}
