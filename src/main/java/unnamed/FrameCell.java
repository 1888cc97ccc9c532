/*
 * Holds one cell of a sprite frame: SpriteSet.draw takes regions[regionIndex] and adds offsetX and
 * offsetY to the draw position.
 */
package unnamed;

public final class FrameCell {
	public byte regionIndex;
	public short offsetX;
	public short offsetY;
	public byte extra;
	public byte flip;
	public byte[] data;

	/**
	 * Keeps only data; n is ignored and every other field stays 0.
	 */
	public FrameCell(final int n, final byte[] data) {
		this.data = data;
	}

	public FrameCell(final short offsetX, final short offsetY, final byte regionIndex) {
		this.regionIndex = regionIndex;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
