package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds either an input side or an output side, chosen by constructor; the other side stays null.
 */
public final class DataStream
{
  public byte type;
  public DataOutputStream dataOut = null;
  public ByteArrayOutputStream byteOut = null;
  public ByteArrayInputStream byteIn = null;
  public DataInputStream dataIn = null;

  /**
   * Valid only for streams built for writing; on a read stream byteOut is null.
   */
  public final byte[] toBytes()
  {
    return this.byteOut.toByteArray();
  }
  public final DataOutputStream getDataOut() {
    return this.dataOut;
  }
  public final DataInputStream getDataIn() {
    return this.dataIn;
  }

  public DataStream(byte paramByte, byte[] paramArrayOfByte) {
    this.type = paramByte;
    this.byteIn = new ByteArrayInputStream(paramArrayOfByte);
    this.dataIn = new DataInputStream(this.byteIn);
  }
  /**
   * Either side may be null; close errors are ignored.
   */
  public final void close() {
    try {
      if (this.dataIn != null) {
        this.dataIn.close();
      }
      if (this.dataOut != null)
        this.dataOut.close();
    }
    catch (IOException localIOException)
    {
    }
  }

  public DataStream(byte paramByte)
  {
    this.type = paramByte;
    this.byteOut = new ByteArrayOutputStream();
    this.dataOut = new DataOutputStream(this.byteOut);
  }

  /**
   * Sets no streams, so the getters return null and toBytes throws.
   */
  public DataStream()
  {
    this.dataOut = null;
    this.byteIn = null;
    this.dataIn = null;
  }
}
