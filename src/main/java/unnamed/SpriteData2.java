/*
 * Parses a packed binary sprite description into regions, frames of cells, a pixel byte array and
 * a list of byte chunks, and draws one frame's cells from a source image. The constructor runs
 * load once, and load clears frames and chunks first so it can be rerun on the same object. draw
 * and getFrameBytes look frames up by index. sample and getChunk map a pair of indices through the
 * static tables to pick a chunk. Only frame 0 sets the height and extent bounds.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteData2 {

    /**
     * Grid indexed [row][column], where each entry is a position in chunks, so each entry must be
     * below the number of chunks loaded.
     */
    public static byte[][] tables;
    /**
     * Reads in fixed order: regions, frames, pixels and eight chunks, then two optional sections
     * that are detected by the bytes remaining. Any exception is printed and leaves the object
     * partly filled.
     */
    public void load(byte[] source) {
    DataInputStream dataInputStream = null;
    ByteArrayInputStream arrayInputStream = null;
    frames.removeAllElements();
    chunks.removeAllElements();
    try {
      arrayInputStream = new ByteArrayInputStream(source);
      dataInputStream = new DataInputStream(arrayInputStream);
      // Read as a signed byte, so a count above 127 comes out negative and the array allocation
      // throws.
      byte regionCount = dataInputStream.readByte();
      regions = new Region[regionCount];
      for (int b = 0; b < regionCount; b++) {
        regions[b] = new Region(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),  dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
      }
      int maxMapped = 0;
      // Starts far below any real edge so that the first cell of frame 0 always replaces it.
      int maxBottom = -1000000;
      int len = (dataInputStream.readShort());
      for (int frame = 0; frame < len; frame++) {
        short cellCount = dataInputStream.readByte();
        Vector vector = new Vector();
        for (int defaltAid = 0; defaltAid < cellCount; defaltAid++) {
          // Each cell is two shorts and a byte passed to the constructor, followed by a flip byte
          // and an extra byte.
          FrameCell cell = new FrameCell((dataInputStream.readShort()), (dataInputStream.readShort()), dataInputStream.readByte());
          cell.flip = dataInputStream.readByte();
          cell.extra = dataInputStream.readByte();
          vector.addElement(cell);
          // bounds are taken from the first frame only
          if (zero(frame)) {
            // maxBottom keeps the largest lower edge, so offsetY -20 on a region of height 12
            // gives -8.
            if (less(maxBottom, cell.offsetY + regions[cell.regionIndex].height)) {
              maxBottom = cell.offsetY + regions[cell.regionIndex].height;
            }
            if (less(maxMapped, FixedMath.abs(cell.offsetY))) {
              maxMapped = FixedMath.abs(cell.offsetY);
            }
          }
        }
        // height is set only when frame 0 has cells and its largest lower edge is -5 or less, so
        // -8 sets height to -8 while an edge at 3 leaves it 0.
        if (zero(frame) && cellCount > 0 && lessorequal(maxBottom, -5)) {
          height = (byte) maxBottom;
        }
        frames.addElement(new ItemListState(vector, null));
      }
      // Needs at least one region; with none this throws and the rest of the stream is skipped.
      width = regions[0].width;
      // The largest absolute offsetY in frame 0, so offsets -30 and 12 give 30.
      extent = (short) maxMapped;
      short pixelCount = dataInputStream.readShort();
      pixels = new byte[pixelCount];
      for (int offset = 0; offset < pixelCount; offset++) {
        // Each value is stored as a short and truncated to its low byte, so 0x1FF becomes -1.
        pixels[offset] = (byte)dataInputStream.readShort();
      }
      // each chunk is a length byte followed by its data
      byte[] chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      // The eight mandatory chunks take positions 0 to 7 in read order, which are the positions
      // that tables entries refer to.
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      chunk = new byte[dataInputStream.readByte()];
      dataInputStream.read(chunk);
      chunks.addElement(new ByteBlock(chunk));
      // optional per-frame flags
      if (dataInputStream.available() > 0) {
        // One leading byte is read and discarded before the two bytes for each frame.
        dataInputStream.readByte();
        for (int b2 = 0; b2 < len; b2++) {
          ItemListState activeState = (ItemListState)frames.elementAt(b2);
          activeState.flagD = dataInputStream.readByte();
          activeState.stateE = dataInputStream.readByte();
        }
      }
      // optional extra chunks
      if (dataInputStream.available() > 0) {
        // These chunks take positions 8 to 11, and without this section those positions do not
        // exist.
        chunk = new byte[dataInputStream.readByte()];
        dataInputStream.read(chunk);
        chunks.addElement(new ByteBlock(chunk));
        chunk = new byte[dataInputStream.readByte()];
        dataInputStream.read(chunk);
        chunks.addElement(new ByteBlock(chunk));
        chunk = new byte[dataInputStream.readByte()];
        dataInputStream.read(chunk);
        chunks.addElement(new ByteBlock(chunk));
        chunk = new byte[dataInputStream.readByte()];
        dataInputStream.read(chunk);
        chunks.addElement(new ByteBlock(chunk));
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
    // Each close has its own try, so a null stream left by a failed construction cannot block the
    // other close.
    try {
      dataInputStream.close();
    } catch (Exception exception) {}
    try {
      arrayInputStream.close();
    } catch (Exception exception) {}
    }
  }
private static boolean less(int unique, int xThatTakesBytes) {
    return unique < xThatTakesBytes;
}
private static boolean more(int b, int a) {
    return b > a;
}
private static boolean zero(int unique) {
    return unique == 0;
}
private static boolean lessorequal(int unique, int fra) {
    return unique <= fra;
}
/**
 * Returns extent, not the height field.
 */
public final short getHeight() {
  return this.extent;
}
public final short getWidth() {
    return this.width;
}
/**
 * Draws every cell of frame flip at offsetX, offsetY. flip2 is a MIDP transform, where 2
 * (TRANS_MIRROR) mirrors, and ff shifts the highest cells. A null image draws nothing.
 */
public final void draw(Graphics graphics, int flip, int offsetX, int offsetY, int flip2, Image image, int ff) {
  if (image == null) {
    return;
  }
      ItemListState SS;
      // An index outside frames throws here, because this line sits outside the try.
      SS = (ItemListState)this.frames.elementAt(flip);
      if (SS != null) {
          SS.getClass();
      }
  if (SS.second == null) {
      return;
  }
  try {
    for (int wtf = 0; wtf < SS.second.size(); wtf += 1) {
      FrameCell item = (FrameCell)SS.second.elementAt(wtf);
      Region reg = regions[item.regionIndex];
      int currentOffsetX = item.offsetX;
      int curOffs = item.offsetY;
      int ny;
      // Only cells above -40 get the ff shift, so offsetY -50 with ff 8 draws at -42, while -40
      // stays at -40.
      if (less(curOffs, -40)) {
          ny = ((curOffs + ff));
      } else {
          ny = ((curOffs));
      }
      curOffs = ny;
      int currentClipTOHelper = (reg.width);
      int currentClipSOHelper = (reg.height) ;
      int currentClipXOHelper = (reg.x) ;
      int currentClipYOHelper = (reg.y) ;
      // keep the source region inside the image
      if (more(currentClipXOHelper, image.getWidth())) {
          currentClipXOHelper = 0;
      }
      if (more(currentClipYOHelper, image.getHeight())) {
          currentClipYOHelper = 0;
      }
      if (more(currentClipXOHelper + currentClipTOHelper, image.getWidth())) {
          currentClipTOHelper = (image.getWidth() - currentClipXOHelper);
      }
      if (more(currentClipYOHelper + currentClipSOHelper, image.getHeight())) {
          currentClipSOHelper = (image.getHeight() - currentClipYOHelper);
      }

      if (flip2 == 2) {
          // Reflects the cell about x = 0, so offsetX 5 with width 10 becomes -15 and covers -15
          // to -5 instead of 5 to 15.
          currentOffsetX = -currentOffsetX - currentClipTOHelper;
      }
      // cells with flip 1 invert the requested transform
      int flipHelper3;
      if (notEqual(item.flip, 1)) {
          flipHelper3 = flip2;
      } else {
          // flip2 of 2 becomes TRANS_NONE 0, and any other value becomes TRANS_MIRROR 2.
          flipHelper3 = (flip2 == 2) ? 0 : 2;
      }
      // Anchor 0 places the region by its top-left corner.
      graphics.drawRegion(image, currentClipXOHelper, currentClipYOHelper, currentClipTOHelper, currentClipSOHelper, flipHelper3, offsetX + currentOffsetX, offsetY + curOffs, 0);
  }
  } catch (Exception v) {
        System.out.println(new StringBuffer().append("loi dataeff: ").append(name).toString());
        v.printStackTrace();
  }
}
private static boolean notEqual(int fla, int fla2) {
    return fla != fla2;
}
/**
 * Returns a new array holding flagD and stateE. A null frame gives two zeros, and an index outside
 * frames throws.
 */
public final byte[] getFrameBytes(int flip) {
    ItemListState ti = ((ItemListState)frames.elementAt(flip));
    if (ti != null) {
        byte[] bytes = new byte[2];
        bytes[0] = ti.flagD;
        bytes[1] = ti.stateE;
        return bytes;
    }
    return new byte[2];
}
/**
 * chunks is created before load runs, and frames already exists from its field initializer.
 */
public SpriteData2(byte[] data, int offset) {
    chunks = new Vector();
    name = "";
    height = (byte)0;
    load(data);
}
  public Vector frames = new Vector();
  public byte[] pixels;
  public Region[] regions;
  public Vector chunks;
  public byte height;
  public String name;
  public short extent;
  public short width;
public final int sample(int index, int offsetX, int length)
{
    // tables[length][offsetX] picks the chunk, and an index at or beyond that chunk's data length
    // yields 0.
    ByteBlock block = (ByteBlock)this.chunks.elementAt(tables[length][offsetX]);
    return less(index, block.data.length) ? block.data[index] : 0;
}
    public final ByteBlock getChunk(int index, int index2) {
        // Uses the same lookup as sample but returns the whole chunk, with the table indexed
        // [index2][index].
        return (ByteBlock)this.chunks.elementAt(tables[index2][index]);
    }
    
  static {
    tables = new byte[][] {
        {0, 0, 1, 2, 3, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        {4, 4, 5, 6, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5},
        {8, 8, 9, 10, 11, 9, 9, 9, 9, 9, 9, 9, 9, 9}
    };
  }
}
