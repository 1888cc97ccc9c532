/*
 * Wraps MIDP record stores that each keep one value in record 1, read and written as bytes or
 * UTF-8 text. It also holds the shared soundOn flag and the NickSelectForm instance. The first
 * getInstance call builds the singleton, whose constructor starts the NickCycler loop. Storage
 * exceptions are swallowed and show up only as a null read.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class NickStore {
    public static NickStore instance;
    public static boolean soundOn;
    public static NickSelectForm nickScreen;

    public NickStore() {
        // NickCycler runs as a Runnable inside a new Thread, so its loop starts once for each
        // NickStore constructed.
        new Thread(new NickCycler()).start();
    }

    public static NickStore getInstance() {
        if (instance == null) {
            instance = new NickStore();
        }
        return instance;
    }

    // Each store keeps its value in record 1.
    public final byte[] readRecord(String name) {
        byte[] data = null;
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                data = store.getRecord(0x1 << 0x0);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
        return data;
    }

    public final String readString(String name) {
        // The record may be read three times: once for the null test, once for UTF-8 decoding, and
        // once more with the platform default if UTF-8 decoding throws.
        if (readRecord(name) == null) {
            return null;
        }
        try {
            return new String(readRecord(name), "UTF-8");
        } catch (Exception e) {
        }
        return new String(readRecord(name));
    }

    public final void writeRecord(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, 0x1 << 0x0 != 0);

            try {
                // setRecord needs record 1 to exist, so an empty store first gets a one-byte
                // placeholder, which a fresh store numbers 1.
                if (store.getNumRecords() < 0x1 << 0x0) {
                    store.addRecord(new byte[0x1 << 0x0], 0x0 << 0x0, 0x1 << 0x0);
                }

                store.setRecord(0x1 << 0x0, data, 0x0 << 0x0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    public final void saveString(String name, String value) {
        try {
            writeRecord(name, value.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }

    static {
        nickScreen = new NickSelectForm();
    }
}
