/*
 * Holds one sprite part: a decoded image plus lookup tables that say which sub-rectangle of it to
 * draw for each direction and animation frame, and where to place it. The constructor sizes the
 * tables from the part type (its first argument, kept as frameIndex) and immediately loads a
 * resource whose name is built from that type and the part id. loadFromBytes refills the same
 * tables from an in-memory copy with the same layout. Drawing maps a frame through the static
 * frameMap row for the part type to a table column, clamps the source rectangle to the image, and
 * calls Graphics.drawRegion. Types below 4 store region data for four directions, higher types for
 * three.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PartSprite {

    // Maps each part type's animation frame to a column of the source region tables.
    public static byte[][] frameMap;
    /**
     * Decoded image holding every region; it stays null if loading fails before decoding, in which
     * case drawBase and drawSprite draw nothing and drawPart draws a placeholder.
     */
    public Image image;
    /**
     * Source x of each region, indexed [direction][column], with 4 rows and 5, 1 or 2 columns
     * depending on part type; each entry is an unsigned byte from the data.
     */
    public int[][] srcX;
    public int[][] srcY;
    /**
     * Width and height of each region, with the same [direction][column] indexing and byte range
     * as srcX and srcY.
     */
    public int[][] regionWidthTable;
    public int[][] regionHeight;
    /**
     * A single base rectangle and its draw offset, read first from the part data and used only by
     * drawBase.
     */
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeightValue;
    public int offsetX;
    public int offsetY;
    /**
     * Per-direction, per-frame placement of the region relative to the draw point in drawPart: 4
     * directions by 6 frames for every part type, indexed by the raw frame, not the frameMap
     * column.
     */
    public int[][] offsetXTable;
    public int[][] offsetYTable;
    public int pad = 0;
    public int spare = 0;
    /**
     * Part type: picks the frameMap row, the column count of the region tables and the load
     * layout; a negative value makes drawPart draw nothing.
     */
    public int frameIndex;
    /**
     * Appended to the resource name when loading and printed when drawSprite fails.
     */
    public int partId;
    /**
     * Small integers used in place of literals everywhere below, e.g. constants[6] is 4 (direction
     * count) and constants[2] is 6 (frame count); initConstants must run before the static
     * initializer reads them.
     */
    private static int[] constants;
    private static void initConstants() {
        constants = new int[7];
        constants[0] = 5;
        constants[1] = 0;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 1;
        constants[5] = 3;
        constants[6] = 4;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * The comparisons are strict, so in the clamps below a value equal to the image size is left
     * unchanged.
     */
    private static boolean isLess(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isGreater(int value, int threshold) {
        return value > threshold;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    static {
        // Traced through the index table, rows 0 and 1 become {0,0,1,2,3,4}, rows 2 and 3 stay all
        // zero, and row 4 becomes {0,1,0,1,0,1}.
        initConstants();
        frameMap = new byte[constants[0]][];
        frameMap[constants[1]] = new byte[constants[2]];
        frameMap[constants[1]][constants[3]] = (byte) constants[4];
        frameMap[constants[1]][constants[5]] = (byte) constants[3];
        frameMap[constants[1]][constants[6]] = (byte) constants[5];
        frameMap[constants[1]][constants[0]] = (byte) constants[6];
        frameMap[constants[4]] = new byte[constants[2]];
        frameMap[constants[4]][constants[3]] = (byte) constants[4];
        frameMap[constants[4]][constants[5]] = (byte) constants[3];
        frameMap[constants[4]][constants[6]] = (byte) constants[5];
        frameMap[constants[4]][constants[0]] = (byte) constants[6];
        frameMap[constants[3]] = new byte[constants[2]];
        frameMap[constants[5]] = new byte[constants[2]];
        frameMap[constants[6]] = new byte[constants[2]];
        frameMap[constants[6]][constants[4]] = (byte) constants[4];
        frameMap[constants[6]][constants[5]] = (byte) constants[4];
        frameMap[constants[6]][constants[0]] = (byte) constants[4];
    }

    /**
     * Layout for part types 4 and up: after the image and the six base values come region entries
     * for directions 0 to 2 only, four bytes each and as many as the table has columns, then all 4
     * by 6 offset pairs; direction 3's regions keep their zeros. Any exception is swallowed, so
     * fields read before it keep their new values and the rest keep their old ones.
     */
    public void loadPart(int stream, int partIndex) {
        DataInputStream reader = null;
        ByteArrayInputStream byteReader = null;
        DataInputStream partReader = null;
        try {
            // The resource name is the stream's prefix followed by the decimal part index; a
            // missing resource gives a null stream, so the first read fails into the catch.
            reader = new DataInputStream("".getClass().getResourceAsStream("" + util.resourcePrefixes[stream] + partIndex));
            // Each block is prefixed by a signed 16-bit byte count, and readFully either fills the
            // whole block or throws at end of stream.
            byte[] imgData = new byte[reader.readShort()];
            reader.readFully(imgData, constants[1], imgData.length);
            this.image = Image.createImage(imgData, constants[1], imgData.length);

            byte[] data = new byte[reader.readShort()];
            reader.readFully(data, constants[1], data.length);
            byteReader = new ByteArrayInputStream(data);
            partReader = new DataInputStream(byteReader);
            this.regionX = GameUtil.readValue(partReader);
            this.regionY = GameUtil.readValue(partReader);
            this.regionWidth = GameUtil.readValue(partReader);
            this.regionHeightValue = GameUtil.readValue(partReader);
            this.offsetX = GameUtil.readValue(partReader);
            this.offsetY = GameUtil.readValue(partReader);
            for (int i = constants[1]; i < constants[5]; i++) {
                for (int j = constants[1]; j < this.srcX[i].length; j++) {
                    // read() returns 0 to 255, or -1 once the block is exhausted, so a short block
                    // leaves -1 entries rather than throwing here.
                    this.srcX[i][j] = partReader.read();
                    this.srcY[i][j] = partReader.read();
                    this.regionWidthTable[i][j] = partReader.read();
                    this.regionHeight[i][j] = partReader.read();
                }
            }
            for (int i = constants[1]; i < constants[6]; i++) {
                for (int j = constants[1]; j < constants[2]; j++) {
                    this.offsetXTable[i][j] = GameUtil.readValue(partReader);
                    this.offsetYTable[i][j] = GameUtil.readValue(partReader);
                }
            }
            partReader.close();
        } catch (Exception e) {
        } finally {
            // Each close is guarded separately because any of the three may still be null if the
            // failure happened early; the resulting exceptions are ignored.
            try {
                byteReader.close();
            } catch (Exception e) {
            }
            try {
                partReader.close();
            } catch (Exception e) {
            }
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Layout for part types 0 to 3: the same header, then for each of the 4 directions its region
     * entries immediately followed by that direction's 6 offset pairs, so regions and offsets are
     * interleaved per direction rather than grouped as in loadPart.
     */
    public void loadPartExtended(int stream, int partIndex) {
        DataInputStream reader = null;
        ByteArrayInputStream byteReader = null;
        DataInputStream partReader = null;
        try {
            reader = new DataInputStream("".getClass().getResourceAsStream("" + util.resourcePrefixes[stream] + partIndex));

            byte[] imgData = new byte[reader.readShort()];
            reader.readFully(imgData, constants[1], imgData.length);
            this.image = Image.createImage(imgData, constants[1], imgData.length);

            byte[] data = new byte[reader.readShort()];
            reader.readFully(data, constants[1], data.length);
            byteReader = new ByteArrayInputStream(data);
            partReader = new DataInputStream(byteReader);

            this.regionX = GameUtil.readValue(partReader);
            this.regionY = GameUtil.readValue(partReader);
            this.regionWidth = GameUtil.readValue(partReader);
            this.regionHeightValue = GameUtil.readValue(partReader);
            this.offsetX = GameUtil.readValue(partReader);
            this.offsetY = GameUtil.readValue(partReader);

            for (int i = constants[1]; i < constants[6]; i++) {
                for (int j = constants[1]; j < this.srcX[i].length; j++) {
                    this.srcX[i][j] = partReader.read();
                    this.srcY[i][j] = partReader.read();
                    this.regionWidthTable[i][j] = partReader.read();
                    this.regionHeight[i][j] = partReader.read();
                }

                for (int j = constants[1]; j < constants[2]; j++) {
                    this.offsetXTable[i][j] = GameUtil.readValue(partReader);
                    this.offsetYTable[i][j] = GameUtil.readValue(partReader);
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                byteReader.close();
            } catch (Exception e) {
            }
            try {
                partReader.close();
            } catch (Exception e) {
            }
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Draws the fixed base rectangle untransformed, shifted by offsetX and offsetY from the given
     * point; anchor 0 is treated by MIDP as top-left.
     */
    public final void drawBase(Graphics g, short x, short y) {
        try {
            if (!isNotNull(this.image)) {
                return;
            }
            g.drawRegion(this.image, this.regionX, this.regionY, this.regionWidth, this.regionHeightValue, 0, x + this.offsetX, y + this.offsetY, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the region for a direction and frame centred on (x, y), since anchor 3 is
     * HCENTER|VCENTER. An out-of-range dir or frame, or a part type with no frameMap row, throws
     * into the catch, which prints the part id instead of drawing.
     */
    public final void drawSprite(Graphics g, short x, short y, int dir, int frame) {
        try {
            if (!isNotNull(this.image)) {
                return;
            }
            // The frame is translated through the part type's frameMap row, e.g. type 4 frame 3
            // uses column 1 and type 0 frame 5 uses column 4.
            int w = this.regionWidthTable[dir][frameMap[this.frameIndex][frame]];
            int h = this.regionHeight[dir][frameMap[this.frameIndex][frame]];
            int sx = this.srcX[dir][frameMap[this.frameIndex][frame]];
            int sy = this.srcY[dir][frameMap[this.frameIndex][frame]];
            // A start past the image edge is reset to 0, then the size is cut to fit: with width
            // 40, sx 35 and w 10, w becomes 5.
            if (isGreater(sx, this.image.getWidth())) {
                sx = constants[1];
            }
            if (isGreater(sy, this.image.getHeight())) {
                sy = constants[1];
            }
            if (isGreater(sx + w, this.image.getWidth())) {
                w = this.image.getWidth() - sx;
            }
            if (isGreater(sy + h, this.image.getHeight())) {
                h = this.image.getHeight() - sy;
            }
            g.drawRegion(this.image, sx, sy, w, h, constants[1], x, y, constants[5]);
        } catch (Exception e) {
            System.out.println("LOI PART " + this.partId);
        }
    }

    /**
     * Draws the region for a direction and frame at the draw point plus that direction's per-frame
     * offset, anchored top-left; unlike drawSprite there is no catch, so index exceptions reach
     * the caller.
     */
    public final void drawPart(Graphics g, int xPart2, int yPart2, int dir, int frame) {
        if (isNegative(this.frameIndex)) {
            return;
        }
        int trams = constants[1];
        int _dir = dir;
        // Directions beyond 2 reuse direction 2, drawn mirrored.
        if (isGreater(dir, constants[3])) {
            trams = constants[3];
            _dir = constants[3];
        }
        if (isNotNull(this.image)) {
            int x = this.offsetXTable[_dir][frame];
            int y = this.offsetYTable[_dir][frame];
            int w = this.regionWidthTable[_dir][frameMap[this.frameIndex][frame]];
            int h = this.regionHeight[_dir][frameMap[this.frameIndex][frame]];
            int sx = this.srcX[_dir][frameMap[this.frameIndex][frame]];
            int sy = this.srcY[_dir][frameMap[this.frameIndex][frame]];
            if (isGreater(sx, this.image.getWidth())) {
                sx = constants[1];
            }
            if (isGreater(sy, this.image.getHeight())) {
                sy = constants[1];
            }
            if (isGreater(sx + w, this.image.getWidth())) {
                w = this.image.getWidth() - sx;
            }
            if (isGreater(sy + h, this.image.getHeight())) {
                h = this.image.getHeight() - sy;
            }
            // Mirroring flips the region around the draw point, so the offset is negated and
            // shifted by the width: with offsetX 3 and w 10, x becomes -13 and the region covers
            // -13 to -3, the mirror of 3 to 13.
            if (isGreater(dir, constants[3])) {
                x = -this.offsetXTable[_dir][frame] - w;
                y = this.offsetYTable[_dir][frame];
            }
            g.drawRegion(this.image, sx, sy, w, h, trams, xPart2 + x, yPart2 + y, constants[1]);
        } else {
            // With no image, drawing is delegated to GameUtil.drawPlaceholder, which receives the
            // x coordinate but not yPart2.
            GameUtil.drawPlaceholder(g, xPart2, dir, frame, this.frameIndex);
        }
        System.currentTimeMillis();
    }

    /**
     * Refills this part from an in-memory copy of the resource format, using loadPartExtended's
     * interleaved layout when stream is below 4 and loadPart's grouped layout otherwise. The
     * tables are not resized, so they must already be sized for a matching part type: the region
     * loops follow the existing column count, while the offset loops always expect 6 frames.
     */
    public final void loadFromBytes(byte[] data, int stream) {
        ByteArrayInputStream input = null;
        DataInputStream dis = null;
        ByteArrayInputStream byteReader = null;
        DataInputStream partReader = null;
        try {
            input = new ByteArrayInputStream(data);
            dis = new DataInputStream(input);

            byte[] imgData = new byte[dis.readShort()];
            // Unlike readFully, read may return fewer bytes than asked; on a ByteArrayInputStream
            // that happens only when the data runs out, leaving the tail of the array zero.
            dis.read(imgData, constants[1], imgData.length);
            this.image = Image.createImage(imgData, constants[1], imgData.length);

            byte[] partInfo = new byte[dis.readShort()];
            dis.read(partInfo, constants[1], partInfo.length);
            byteReader = new ByteArrayInputStream(partInfo);
            partReader = new DataInputStream(byteReader);
            this.regionX = GameUtil.readValue(partReader);
            this.regionY = GameUtil.readValue(partReader);
            this.regionWidth = GameUtil.readValue(partReader);
            this.regionHeightValue = GameUtil.readValue(partReader);
            this.offsetX = GameUtil.readValue(partReader);
            this.offsetY = GameUtil.readValue(partReader);

            if (isLess(stream, constants[6])) {
                for (int i = constants[1]; i < constants[6]; i++) {
                    for (int j = constants[1]; j < this.srcX[i].length; j++) {
                        this.srcX[i][j] = partReader.read();
                        this.srcY[i][j] = partReader.read();
                        this.regionWidthTable[i][j] = partReader.read();
                        this.regionHeight[i][j] = partReader.read();
                    }
                    for (int j = constants[1]; j < constants[2]; j++) {
                        this.offsetXTable[i][j] = GameUtil.readValue(partReader);
                        this.offsetYTable[i][j] = GameUtil.readValue(partReader);
                    }
                }
            } else {
                for (int i = constants[1]; i < constants[5]; i++) {
                    for (int j = constants[1]; j < this.srcX[i].length; j++) {
                        this.srcX[i][j] = partReader.read();
                        this.srcY[i][j] = partReader.read();
                        this.regionWidthTable[i][j] = partReader.read();
                        this.regionHeight[i][j] = partReader.read();
                    }
                }
                for (int i = constants[1]; i < constants[6]; i++) {
                    for (int j = constants[1]; j < constants[2]; j++) {
                        this.offsetXTable[i][j] = GameUtil.readValue(partReader);
                        this.offsetYTable[i][j] = GameUtil.readValue(partReader);
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                input.close();
            } catch (Exception e) {
            }
            try {
                byteReader.close();
            } catch (Exception e) {
            }
            try {
                partReader.close();
            } catch (Exception e) {
            }
            try {
                dis.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Column counts match the largest column each frameMap row can produce: types 0 and 1 reach
     * column 4, so 5 columns; types 2 and 3 use only column 0, so 1; type 4 reaches column 1, so
     * 2.
     */
    public PartSprite(int stream, int i) {
        this.frameIndex = stream;
        this.partId = i;
        this.offsetXTable = new int[constants[6]][constants[2]];
        this.offsetYTable = new int[constants[6]][constants[2]];
        int col;
        switch (stream) {
            case 0:
            case 1:
                col = constants[0];
                break;
            case 2:
            case 3:
                col = constants[4];
                break;
            default:
                col = constants[3];
                break;
        }
        this.srcX = new int[constants[6]][col];
        this.srcY = new int[constants[6]][col];
        this.regionWidthTable = new int[constants[6]][col];
        this.regionHeight = new int[constants[6]][col];
        // Types below 4 take the interleaved four-direction layout; all others take the grouped
        // three-direction layout.
        if(isLess(stream,constants[6]))
        {
            this.loadPartExtended(stream, i);
        }
        else
        {
            this.loadPart(stream, i);
        }
    }

}
