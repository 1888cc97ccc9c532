package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * The sprite data readers, in the formats the server sends: a SpriteSet (regions, frame cells,
 * index map, four step blocks) and a SpriteSheet read from an Archive (image "<id>_h" + "data",
 * frame table "pos").
 */
public class G6SpriteDataTest {
    @Test
    public void spriteSetReadsRegionsCellsAndBlocks() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2); // regions: id, x, y, width, height (unsigned bytes)
        out.write(new byte[] {0, 0, 0, 16, 24});
        out.write(new byte[] {1, (byte) 200, 8, 12, 10});
        out.writeShort(1); // one frame group of two cells
        out.writeByte(2);
        out.writeShort(-8);
        out.writeShort(-24);
        out.writeByte(0);
        out.writeShort(-6);
        out.writeShort(-30);
        out.writeByte(1);
        out.writeShort(2); // index map, low bytes kept
        out.writeShort(0x0103);
        out.writeShort(7);
        out.writeByte(0);
        out.writeByte(0);
        for (int b = 0; b < 4; b++) { // four step blocks of b + 1 bytes
            out.writeByte(b + 1);
            for (int i = 0; i <= b; i++) {
                out.writeByte(10 * b + i);
            }
        }
        SpriteSet set = new SpriteSet(bytes.toByteArray());

        assertEquals(2, set.regions.length);
        assertEquals(200, set.regions[1].x);
        assertEquals(12, set.regions[1].width);
        FrameCell cell = (FrameCell) ((ItemListState) set.frameGroups.elementAt(0)).entries.elementAt(1);
        assertEquals(-6, cell.offsetX);
        assertEquals(-30, cell.offsetY);
        assertEquals(1, cell.regionIndex);
        assertEquals(3, set.indexMap[0]);
        assertEquals(7, set.indexMap[1]);
        // block ids map onto the four blocks: 0 and 1 the first, 2 the second, 3 the third, 4 the last
        assertEquals(1, set.getBlock(0).data.length);
        assertEquals(2, set.getBlock(2).data.length);
        assertEquals(4, set.getBlock(4).data.length);
        assertEquals(32, set.readByte2(2, 4));
        assertEquals(0, set.readByte2(9, 4));
    }

    @Test
    public void spriteSheetReadsItsArchiveEntries() throws Exception {
        ProgramHelper.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_ARGB), "png", png);
        byte[] image = png.toByteArray();
        byte[] header = new byte[33]; // signature and IHDR
        byte[] data = new byte[image.length - 33];
        System.arraycopy(image, 0, header, 0, 33);
        System.arraycopy(image, 33, data, 0, data.length);

        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(archive);
        out.writeShort(3);
        entry(out, "12_h", header);
        entry(out, "data", data);
        // two frames: id, source x, y, width, height, draw offset x, y (signed bytes)
        entry(out, "pos", new byte[] {2, 0, 0, 0, 24, 16, 0, -12, 1, 24, 0, 24, 16, -12, -16});
        Archive.open(archive.toByteArray());
        SpriteSheet sheet = new SpriteSheet(12);
        Archive.close();

        assertNotNull(sheet.getImage(0));
        assertEquals(48, sheet.getImage(0).getWidth());
        assertEquals(2, sheet.frameIds.length);
        assertEquals(24, sheet.srcX[1]);
        assertEquals(24, sheet.srcWidth[1]);
        assertEquals(-12, sheet.offsetX[1]);
        assertEquals(-16, sheet.offsetY[1]);
    }

    private static void entry(DataOutputStream out, String name, byte[] bytes) throws Exception {
        out.writeUTF(name);
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
