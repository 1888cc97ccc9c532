/*
 * Mutable pair of short x and y values set by the constructor.
 */
package unnamed;

public final class Offset
{
    public short x;
    public short y;
    
    public Offset(final short x, final short y) {
        this.x = x;
        this.y = y;
    }
}
