package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * A named-entry container the server sends sprite images in (entries "<id>_h", "data", "pos").
 * Layout: short count, then per entry a UTF name, an int length and that many bytes.
 * open() makes it the current archive, close() drops it.
 */
public final class Archive {
    public static Archive current;
    private final Hashtable entries = new Hashtable();

    public static void open(byte[] data) throws java.io.IOException {
        Archive archive = new Archive();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        int count = in.readShort();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            archive.entries.put(name, bytes);
        }
        current = archive;
    }

    public static void close() {
        current = null;
    }

    /** The bytes of the named entry, or null. */
    public byte[] getEntry(String name) {
        return (byte[]) this.entries.get(name);
    }
}
