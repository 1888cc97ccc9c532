/*
 * Holds one or more images plus parallel per-frame tables of source rectangles and draw offsets.
 * The int constructor decodes image 0 from an archive header entry named after categoryGid and the
 * shared "data" entry, then reads frame records from the "pos" entry. The byte-array constructor
 * decodes a list of images instead. drawFrame blits one frame from image 0 using the tables. Load
 * errors are caught and printed, leaving whatever was read before the failure.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private static int[] constants;
    public Image[] images;
    /**
     * This array and the six after it are indexed by frame number and sized by the count byte of
     * "pos". srcX through srcHeight are signed bytes, so a stored 200 reads back as -56.
     */
    public byte[] frameIds;
    public byte[] srcX;
    public byte[] srcY;
    public byte[] srcWidth;
    public byte[] srcHeight;
    public short[] offsetX;
    public short[] offsetY;

    public SpriteSheet(int categoryGid) {
        // A single slot, which receives the decoded sheet image at index 0.
        this.images = new Image[constants[0]];
        try {
            String headerName = String.valueOf(categoryGid) + "_h";
            // Reads from whatever Archive.current holds at construction time. For categoryGid 7,
            // the header entry is "7_h".
            byte[] entryName = Archive.current.getEntry(headerName);
            byte[] pixels = Archive.current.getEntry("data");
            byte[] source = entryName;
            this.images[constants[1]] = GameData.loadImage(source, pixels);
            byte[] source2 = Archive.current.getEntry("pos");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(source2);
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // The count is a signed byte, so at most 127 frames. A negative count makes the array
            // allocation throw, and the catch below absorbs it.
            byte j = dataInputStream.readByte();
            this.frameIds = new byte[j];
            this.srcX = new byte[j];
            this.srcY = new byte[j];
            this.srcWidth = new byte[j];
            this.srcHeight = new byte[j];
            this.offsetX = new short[j];
            this.offsetY = new short[j];
            int i = constants[1];
            if ("   ".length() <= 0) throw null;
            // Each record is seven bytes: frame id, source x, source y, width, height, offset x,
            // offset y. Two frames therefore take 1 + 14 = 15 bytes. A stream that ends early
            // throws EOFException part-way, leaving the later slots zero.
            while (!SpriteSheet.isAtLeast(i, j)) {
                this.frameIds[i] = dataInputStream.readByte();
                this.srcX[i] = dataInputStream.readByte();
                this.srcY[i] = dataInputStream.readByte();
                this.srcWidth[i] = dataInputStream.readByte();
                this.srcHeight[i] = dataInputStream.readByte();
                this.offsetX[i] = dataInputStream.readByte();
                this.offsetY[i] = dataInputStream.readByte();
                ++i;
            }
        }
        catch (Exception exception) {
            // The error is only printed, and the caller gets the sheet as far as it was filled.
            exception.printStackTrace();
        }
    }

    public final Image getImage(int categoryGid) {
        // Returns null only when images is null. Otherwise categoryGid is used directly as an
        // index and must be below images.length.
        if (SpriteSheet.isNull(this.images)) {
            return null;
        }
        return this.images[categoryGid];
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    public final void drawFrame(Graphics graphics, int x, int y, int index, int category, int z, int image) {
        // Always draws from image 0. category is passed as the drawRegion transform, and anchor 3
        // is Graphics.HCENTER | Graphics.VCENTER. z scales only the horizontal offset: offsetX 5
        // with z = -1 and x = 100 centres the region at x 95.
        graphics.drawRegion(this.images[constants[1]], this.srcX[index], this.srcY[index], this.srcWidth[index], this.srcHeight[index], category, x + this.offsetX[index] * z, y + this.offsetY[index], constants[2]);
    }

    public SpriteSheet() {
        // Leaves one empty image slot and every frame array null, so they must be assigned before
        // drawFrame is called.
        this.images = new Image[constants[0]];
    }

    /**
     * Creates a sprite with loaded images
     */
    public SpriteSheet(byte[] packed) {
        this.images = new Image[constants[0]];
        try {
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(packed));
            // The layout is one signed count byte, then for each image a big-endian signed short
            // length followed by that many encoded bytes. If the count read throws, the one-slot
            // array from above stays.
            this.images = new Image[dataInputStream.readByte()];
            int i = constants[1];
            if (((0x79 ^ 0x48) & ~(0x78 ^ 0x49)) > ((0x54 ^ 0x7b) & ~(0x72 ^ 0x5d))) throw null;
            while (!SpriteSheet.isAtLeast(i, this.images.length)) {
                int n;
                byte[] imageBytes = new byte[n = dataInputStream.readShort()];
                dataInputStream.read(imageBytes);
                // Decodes the whole buffer, from offset 0 for n bytes.
                this.images[i] = Image.createImage(imageBytes, constants[1], n);
                ++i;
            }
        }
        catch (Exception exception) {
            // Images decoded before the failure are kept, and the slots after it stay null.
            exception.printStackTrace();
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initTable() {
        constants = new int[3];
        SpriteSheet.constants[0] = " ".length();
        SpriteSheet.constants[1] = (0x87 ^ 0x90) & ~(0x32 ^ 0x25);
        SpriteSheet.constants[2] = "   ".length();
    }

    static {
        SpriteSheet.initTable();
    }
}
