package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Parses a packed sprite description from a byte array and draws its frames. The constructor
 * reads, in order, the region rectangles, the frame groups of FrameCell offsets, a byte index map
 * and four raw ByteBlocks. draw renders one group by drawing each cell's region from an image the
 * caller passes in. readByte2 and getBlock reach the blocks through the static lookupTable, which
 * folds block ids 0 to 8 onto the four parsed blocks. Errors while parsing and drawing are caught
 * and printed instead of being thrown.
 */
public final class SpriteSet {
	public Vector frameGroups;

	public Vector blocks;

	public byte[] indexMap;

	/**
	 * Maps block ids to positions in blocks: ids 0 and 1 give 0; ids 2, 5, 6, 7 and 8 give 1; id 3
	 * gives 2; id 4 gives 3. The table has nine entries, so any id outside 0 to 8 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static byte[] lookupTable;

	public Region[] regions;

	private static int[] constants;

	static {
		SpriteSet.constants = new int[10];
		SpriteSet.constants[0] = (4 ^ 0x27) << " ".length() ^ (0x45 ^ 0xa);
		SpriteSet.constants[1] = " ".length() << " ".length();
		SpriteSet.constants[2] = " ".length();
		SpriteSet.constants[3] = "   ".length();
		SpriteSet.constants[4] = " ".length() << (" ".length() << " ".length());
		SpriteSet.constants[5] = 0xaa ^ 0xaf;
		SpriteSet.constants[6] = "   ".length() << " ".length();
		SpriteSet.constants[7] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
		SpriteSet.constants[8] = " ".length() << "   ".length();
		// Entry 9 evaluates to 0. It is the start of every loop, the fallback that readByte2
		// returns, and the anchor that draw uses; entry 0 evaluates to 9.
		SpriteSet.constants[9] = ((0x48 ^ 0x41) << "   ".length()) & ~((0x11 ^ 0x1a) << "   ".length());
		SpriteSet.lookupTable = new byte[SpriteSet.constants[0]];
		SpriteSet.lookupTable[SpriteSet.constants[1]] = (byte) SpriteSet.constants[2];
		SpriteSet.lookupTable[SpriteSet.constants[3]] = (byte) SpriteSet.constants[1];
		SpriteSet.lookupTable[SpriteSet.constants[4]] = (byte) SpriteSet.constants[3];
		SpriteSet.lookupTable[SpriteSet.constants[5]] = (byte) SpriteSet.constants[2];
		SpriteSet.lookupTable[SpriteSet.constants[6]] = (byte) SpriteSet.constants[2];
		SpriteSet.lookupTable[SpriteSet.constants[7]] = (byte) SpriteSet.constants[2];
		SpriteSet.lookupTable[SpriteSet.constants[8]] = (byte) SpriteSet.constants[2];
	}

	private static boolean isAtLeast(final int value, final int limit) {
		return value >= limit;
	}

	private static boolean isLessThan(final int value, final int limit) {
		return value < limit;
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	public SpriteSet(final byte[] data) {
		this.frameGroups = new Vector();
		this.blocks = new Vector();
		try {
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
			// Layout: a signed byte region count, five unsigned bytes per region, and a short
			// group count. Each group has a byte cell count, and each cell has two shorts and a
			// byte. Then come a short index count and that many shorts. For example, a first byte
			// of 2 means the next 10 bytes describe two regions.
			final byte regionCount = dataInputStream.readByte();
			this.regions = new Region[regionCount];
			for (int i = SpriteSet.constants[9]; !isAtLeast(i, regionCount); ++i) {
				this.regions[i] = new Region(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
			}
			final short groupCount = dataInputStream.readShort();
			for (int group = SpriteSet.constants[9]; !isAtLeast(group, groupCount); ++group) {
				final byte cellCount = dataInputStream.readByte();
				final Vector vector = new Vector<FrameCell>();
				for (int cell = SpriteSet.constants[9]; !isAtLeast(cell, cellCount); ++cell) {
					vector.addElement(new FrameCell(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte()));
				}
				// ItemListState wraps the cell vector, and draw later walks its entries in this
				// order.
				this.frameGroups.addElement(new ItemListState(vector));
			}
			final short indexCount = dataInputStream.readShort();
			this.indexMap = new byte[indexCount];
			for (int i = SpriteSet.constants[9]; !isAtLeast(i, indexCount); ++i) {
				// Only the low byte of each short is kept, so 300 is stored as 44.
				this.indexMap[i] = (byte) dataInputStream.readShort();
			}
			// Two bytes are read and discarded before the blocks.
			dataInputStream.readByte();
			dataInputStream.readByte();
			// Each block is a signed length byte followed by that many bytes, so a block holds at
			// most 127 bytes. A length byte above 127 reads as negative, and allocating the array
			// then throws.
			final byte[] blockBytes1 = new byte[dataInputStream.readByte()];
			dataInputStream.read(blockBytes1);
			final ByteBlock byteBlock = new ByteBlock(blockBytes1);
			this.blocks.addElement(byteBlock);
			final byte[] blockBytes2 = new byte[dataInputStream.readByte()];
			dataInputStream.read(blockBytes2);
			final ByteBlock byteBlock2 = new ByteBlock(blockBytes2);
			this.blocks.addElement(byteBlock2);
			final byte[] blockBytes3 = new byte[dataInputStream.readByte()];
			dataInputStream.read(blockBytes3);
			final ByteBlock byteBlock3 = new ByteBlock(blockBytes3);
			this.blocks.addElement(byteBlock3);
			final byte[] blockBytes4 = new byte[dataInputStream.readByte()];
			dataInputStream.read(blockBytes4);
			final ByteBlock byteBlock4 = new ByteBlock(blockBytes4);
			this.blocks.addElement(byteBlock4);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the signed byte at index in the block that blockId maps to, or 0 when index is at or
	 * past the end of that block.
	 */
	public final int readByte2(final int index, final int blockId) {
		final ByteBlock byteBlock = (ByteBlock) this.blocks.elementAt(SpriteSet.lookupTable[blockId]);
		if (isLessThan(index, byteBlock.data.length)) {
			return byteBlock.data[index];
		}
		return SpriteSet.constants[9];
	}

	/**
	 * Draws nothing when image is null. group must be a valid index into frameGroups, because that
	 * lookup sits outside the try.
	 */
	public final void draw(final Graphics graphics, final int group, final int x, final int y, final int transform, final Image image) {
		if (image == null) {
			return;
		}
		final ItemListState itemListState = (ItemListState) this.frameGroups.elementAt(group);
		try {
			for (int i = SpriteSet.constants[9]; !isAtLeast(i, itemListState.entries.size()); ++i) {
				final FrameCell frameCell = (FrameCell) itemListState.entries.elementAt(i);
				final Region region = this.regions[frameCell.regionIndex];
				int offsetX = frameCell.offsetX;
				// transform 2 mirrors horizontally, so the x offset is mirrored as well
				if (isEqual(transform, SpriteSet.constants[1])) {
					// With an offset of 5 and a width of 10 the result is -15, so a cell that
					// spanned x+5 to x+15 now spans x-15 to x-5.
					offsetX = -offsetX - region.width;
				}
				// MIDP treats anchor 0 as top-left, and the transform also mirrors the region's
				// pixels.
				graphics.drawRegion(image, region.x, region.y, region.width, region.height, transform, x + offsetX, y + frameCell.offsetY, SpriteSet.constants[9]);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the whole block that blockId maps to through lookupTable; id 6, for example, gives
	 * the second parsed block.
	 */
	public final ByteBlock getBlock(final int blockId) {
		return (ByteBlock) this.blocks.elementAt(SpriteSet.lookupTable[blockId]);
	}
}
