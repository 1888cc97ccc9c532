/*
 * Holds one decoded tree image with its size and draw offsets. load reads a short length and that
 * many bytes of image data, then a second short length and a block. The block's first two signed
 * bytes become offsetX and offsetY, and the next four unsigned bytes are read and ignored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class TreeInfo {

    private static int[] m;
    public Image image;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public long timestamp;
    public short flags;

    //<editor-fold defaultstate="collapsed" desc="CONSRUCTOR">
    public TreeInfo() {
    }
    static {
        initConstants();
    }

//</editor-fold>

    private static void initConstants() {
        m = new int[1];
        m[0] = 0;
    }

    public final void load(byte[] data, int offset) {
        try {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
            // readShort is signed, so a stored length above 32767 reads as negative; new byte[]
            // then throws, and the catch below handles it.
            data = new byte[stream.readShort()];
            stream.read(data, m[0], data.length);
            this.image = Image.createImage(data, m[0], data.length);
            data = new byte[stream.readShort()];
            stream.read(data, m[0], data.length);
            DataInputStream stream2 = new DataInputStream(new ByteArrayInputStream(data));
            // The offsets are signed bytes in the range -128..127.
            this.offsetX = stream2.readByte();
            this.offsetY = stream2.readByte();
            stream2.readUnsignedByte();
            stream2.readUnsignedByte();
            stream2.readUnsignedByte();
            stream2.readUnsignedByte();
            // Width and height come from the decoded image, not from the stream.
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
            stream.close();
            stream2.close();
        } catch (Exception e) {
            System.out.println("LOI LOAD CAY TRONG TREEINFO " + offset);
            this.image = null;
            e.printStackTrace();
        }
    }
}
