package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteData
{
  public Image image;
  public Region[] cells;
  public ByteBundle[] layers;
  public byte[] data;
  public short flags;

  /**
   * Reads in fixed order: image bytes, cell headers, layers, then trailing data. On any exception
   * the trace is printed and fields read so far stay set.
   */
  public final void readFrom(DataStream paramDataStream)
  {
    try
    {
      // readShort is signed, so a length above 32767 comes back negative and creating the array
      // throws.
      short n = paramDataStream.getDataIn().readShort();
      byte[] imageBytes = new byte[n];
      paramDataStream.getDataIn().read(imageBytes);
      this.image = GameData.decodeImage(imageBytes);

      // Counts are signed bytes: at most 127 entries, and a byte above 127 gives a negative size.
      n = paramDataStream.getDataIn().readByte();
      this.cells = new Region[n];
      for (int i = 0; i < n; i++) {
        // region id, source x, source y, width, height
        this.cells[i] = new Region(paramDataStream.getDataIn().readByte(), paramDataStream.getDataIn().readByte(),
            paramDataStream.getDataIn().readByte(), paramDataStream.getDataIn().readByte(), paramDataStream.getDataIn().readByte());
      }

      byte layerCount = paramDataStream.getDataIn().readByte();
      this.layers = new ByteBundle[layerCount];
      for (int i = 0; i < layerCount; i++) {
        this.layers[i] = new ByteBundle();
        int j = paramDataStream.getDataIn().readByte();

        this.layers[i].header = new byte[j];
        this.layers[i].payload = new byte[j];
        this.layers[i].checksum = new byte[j];
        // The three arrays are stored interleaved, one header, payload and checksum byte per
        // index.
        for (int k = 0; k < j; k++) {
          this.layers[i].header[k] = paramDataStream.getDataIn().readByte();
          this.layers[i].payload[k] = paramDataStream.getDataIn().readByte();
          this.layers[i].checksum[k] = paramDataStream.getDataIn().readByte();
        }
      }
      n = paramDataStream.getDataIn().readByte();
      this.data = new byte[n];
      int j = 0;
      while (j < n) {
        this.data[j] = paramDataStream.getDataIn().readByte();
        j++;
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
