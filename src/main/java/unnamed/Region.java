package unnamed;

/**
 * A rectangle of a sprite image: id, source x/y, width and height (each stored as an unsigned
 * byte in the sprite data).
 */
public final class Region {
    public short id;
    public short x;
    public short y;
    public short width;
    public short height;

    public Region(int id, int x, int y, int width, int height) {
        this.id = (short) id;
        this.x = (short) x;
        this.y = (short) y;
        this.width = (short) width;
        this.height = (short) height;
    }
}
