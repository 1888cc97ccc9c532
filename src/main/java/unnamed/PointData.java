/*
 * Holds a width, a height and flags, with flags starting at zero.
 */
package unnamed;

public final class PointData {
	public short width;
	public short height;
	public short flags;
	
	public PointData() {
		this.flags = (short)0;
	}
}
