/*
 * Parses a binary effect description into regions, frames of cells, a per-index byte list and
 * eight data blocks, then draws a frame by copying each cell's region of a caller-supplied image
 * to the screen. The constructor runs load once. drawFrame reads regions and frames, while
 * getImage and getByte reach the blocks through the static two-row index table. The static
 * initializer must fill constants before it builds that table, because every index and comparison
 * in the class reads constants.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EffectData {

    public String name;
    /**
     * Source rectangles in the image, picked by each cell's regionIndex.
     */
    public Region[] regions;
    /**
     * One ItemListState per frame. Cells whose extra byte is zero go in its first list and all
     * other cells go in entries.
     */
    public Vector frames = new Vector();
    private static int[] constants;
    // Two rows of 13 indices into the images vector
    public static byte[][] indexTable;
    /**
     * One entry per stored short, keeping only its low byte.
     */
    public byte[] frameIndices;
    public Vector images = new Vector();

    /**
     * Maps a column from 0 to 12 and a row of 0 or 1 to one of the eight loaded blocks. For
     * example, column 3 and row 1 give index 6, the seventh block. Indices outside those ranges
     * throw.
     */
    public final ByteBlock getImage(int column, int row) {
        return (ByteBlock) images.elementAt(indexTable[row][column]);
    }

    /**
     * Draws the cells of frameIndex, adding their offsets to x and y. mirror is passed to
     * drawRegion as the transform, so mirror 2 draws mirrored. A null image draws nothing, and an
     * out-of-range frameIndex throws before the try block is reached.
     */
    public final void drawFrame(Graphics graphics, int frameIndex, int x, int y, int mirror, Image image) {
        if (isNull(image)) {
            return;
        }
        ItemListState frame = (ItemListState) frames.elementAt(frameIndex);

        try {
            // The first list is queued before entries, so cells with extra zero are drawn first
            // and the other cells are painted over them.
            Vector cells = new Vector();

            for (int frameCell = constants[1]; !isAtLeast(frameCell, frame.first.size()); ++frameCell) {
                cells.addElement(frame.first.elementAt(frameCell));
            }

            for (int entryIndex = constants[1]; !isAtLeast(entryIndex, frame.entries.size()); ++entryIndex) {
                cells.addElement(frame.entries.elementAt(entryIndex));
            }

            Vector allCells = cells;

            for (int cellIndex = constants[1]; !isAtLeast(cellIndex, allCells.size()); ++cellIndex) {
                FrameCell cell = (FrameCell) allCells.elementAt(cellIndex);
                Region region = regions[cell.regionIndex];
                // Despite the names, srcW starts as the cell's horizontal offset and srcH holds
                // the region width.
                int srcW = cell.offsetX;
                int srcH = region.width;
                int regionHeight = region.height;
                int srcX = region.x;
                int srcY = region.y;
                // Keep the source rectangle inside the image
                if (isGreater(srcX, image.getWidth())) {
                    srcX = constants[1];
                }

                if (isGreater(srcY, image.getHeight())) {
                    srcY = constants[1];
                }

                // Clips the width so the rectangle ends at the image edge. For an image 100 wide,
                // x 90 with width 20 becomes width 10.
                if (isGreater(srcX + srcH, image.getWidth())) {
                    srcH = image.getWidth() - srcX;
                }

                if (isGreater(srcY + regionHeight, image.getHeight())) {
                    regionHeight = image.getHeight() - srcY;
                }

                // Mirrored drawing flips the horizontal offset
                if (isEqual(mirror, constants[0])) {
                    // Places the cell on the other side of x. An offset of 5 with width 10 becomes
                    // -15, so the cell spans x-15 to x-5 instead of x+5 to x+15.
                    srcW = -srcW - srcH;
                }

                int drawTrans;
                Image drawImg;
                int drawSW;
                int drawSH;
                int drawDY;
                int drawDW;
                Graphics drawG;
                int drawSX;
                int drawSY;
                // A flip value other than 1 keeps the caller's transform unchanged.
                if (isNotEqual(cell.flip, constants[3])) {
                    drawG = graphics;
                    drawImg = image;
                    drawSX = srcX;
                    drawSY = srcY;
                    drawSW = srcH;
                    drawSH = regionHeight;
                    drawDY = mirror;
                } else {
                    drawG = graphics;
                    drawImg = image;
                    drawSX = srcX;
                    drawSY = srcY;
                    drawSW = srcH;
                    drawSH = regionHeight;
                    // A flipped cell inverts the mirror transform
                    if (isEqual(mirror, constants[0])) {
                        // Any other mirror value, including 0, becomes transform 2.
                        drawDY = constants[1];
                    } else {
                        drawDY = constants[0];
                    }
                }

                drawDW = cell.offsetY;
                // drawRegion treats anchor 0 as top-left, so the computed offsets place the cell's
                // top-left corner.
                drawG.drawRegion(drawImg, drawSX, drawSY, drawSW, drawSH, drawDY, x + srcW, y + drawDW, constants[1]);
            }
        } catch (Exception exception) {
            System.out.println("loi dataeff: " + name);
            exception.printStackTrace();
        }
    }

    /**
     * Returns the byte at index in the block that the index table selects, sign-extended to an
     * int. An index at or past the block's length gives 0, while a negative index throws.
     */
    public final int getByte(int index, int column, int row) {
        ByteBlock byteBlock = (ByteBlock) images.elementAt(indexTable[row][column]);
        if (isLess(index, byteBlock.data.length)) {
            return byteBlock.data[index];
        } else {
            return constants[1];
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    /**
     * Entry 1 is 0 and entry 3 is 1, used as start values and booleans. Entry 0 is 2, the mirror
     * transform and the row count, and entry 2 is 13, the row length. Entries 4 to 13 hold 3 to 12
     * and serve as table column positions.
     */
    private static void initConstants() {
        constants = new int[14];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 13;
        constants[3] = 1;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
    }

    /**
     * Loads directly from the given bytes. A failure during load is printed and leaves whatever
     * was parsed before it.
     */
    public EffectData(byte[] dataStream) {
        this.name = "";
        this.load(dataStream);
    }

    /**
     * Reads in a fixed order: a region count byte and five unsigned bytes per region, then a frame
     * count short, then per frame a cell count byte and its cells, then an index count short with
     * its shorts, then the eight blocks. A region count or block length byte above 127 reads as
     * negative, so the array allocation throws and the rest is skipped.
     */
    public void load(byte[] data) {
        int index = constants[1];
        try {
            DataInputStream nearFrames = new DataInputStream(new ByteArrayInputStream(data));
            short totalRegions = nearFrames.readByte();
            regions = new Region[totalRegions];

            for (int j = constants[1]; !isAtLeast(j, totalRegions); ++j) {
                regions[j] = new Region(nearFrames.readUnsignedByte(), nearFrames.readUnsignedByte(),
                        nearFrames.readUnsignedByte(), nearFrames.readUnsignedByte(), nearFrames.readUnsignedByte());
            }

            short i = nearFrames.readShort();

            for (int cell = constants[1]; !isAtLeast(cell, i); ++cell) {
                short trans = nearFrames.readByte();
                Vector near = new Vector();
                Vector far = new Vector();

                for (int frameCell = constants[1]; !isAtLeast(frameCell, trans); ++frameCell) {
                    // Each cell is two shorts and a byte passed to the constructor, followed by
                    // the flip byte and then the extra byte.
                    FrameCell parsedCell = new FrameCell(nearFrames.readShort(), nearFrames.readShort(), nearFrames.readByte());
                    parsedCell.flip = nearFrames.readByte();
                    parsedCell.extra = nearFrames.readByte();
                    // The extra byte decides which of the frame's two lists holds the cell.
                    if (isZero(parsedCell.extra)) {
                        near.addElement(parsedCell);
                    } else {
                        far.addElement(parsedCell);
                    }
                }

                frames.addElement(new ItemListState(near, far));
            }

            i = nearFrames.readShort();
            frameIndices = new byte[i];

            for (index = constants[1]; !isAtLeast(index, i); ++index) {
                // Only the low byte of each short is kept, so 300 becomes 44.
                frameIndices[index] = (byte) nearFrames.readShort();
            }

            // Eight length-prefixed data blocks follow
            byte[] blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            // Blocks are appended in file order, so their positions 0 to 7 match the values stored
            // in indexTable.
            ByteBlock block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
            blockData = new byte[nearFrames.readByte()];
            nearFrames.read(blockData);
            block = new ByteBlock(blockData);
            images.addElement(block);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    static {
        initConstants();
        // Row 0 maps columns 0 and 1 to block 0, columns 2 to 4 to blocks 1 to 3, and columns 5 to
        // 12 to block 1. Row 1 maps columns 0 and 1 to block 4, columns 2 to 4 to blocks 5 to 7,
        // and columns 5 to 12 to block 5.
        byte[][] table = new byte[constants[0]][];
        int row = constants[1];
        byte[] rowData = new byte[constants[2]];
        rowData[constants[0]] = 1;
        rowData[constants[4]] = 2;
        rowData[constants[5]] = 3;
        rowData[constants[6]] = 1;
        rowData[constants[7]] = 1;
        rowData[constants[8]] = 1;
        rowData[constants[9]] = 1;
        rowData[constants[10]] = 1;
        rowData[constants[11]] = 1;
        rowData[constants[12]] = 1;
        rowData[constants[13]] = 1;
        table[row] = rowData;
        row = constants[3];
        rowData = new byte[constants[2]];
        rowData[constants[1]] = 4;
        rowData[constants[3]] = 4;
        rowData[constants[0]] = 5;
        rowData[constants[4]] = 6;
        rowData[constants[5]] = 7;
        rowData[constants[6]] = 5;
        rowData[constants[7]] = 5;
        rowData[constants[8]] = 5;
        rowData[constants[9]] = 5;
        rowData[constants[10]] = 5;
        rowData[constants[11]] = 5;
        rowData[constants[12]] = 5;
        rowData[constants[13]] = 5;
        table[row] = rowData;
        indexTable = table;
    }
}
