package unnamed;

/**
 * A still object of the map drawn from an image (ItemSprite2): depth orders it among the others,
 * imageId names its picture (MathUtil.getImage), and it stays where it was put.
 */
public abstract class Sprite4 extends GameObject {
    public byte depth;
    public short imageId;

    public void moveTo(short x, short y) {
        this.x = x;
        this.y = y;
    }
}
