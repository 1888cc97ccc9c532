package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStorage2 {

    public static RecordStorage2 instance;
    public static boolean enabled;
    public static ChatSettingsForm settingsForm;

    /**
     * Each construction starts another AutoChatWorker, so getInstance is what keeps it to one.
     */
    public RecordStorage2() {
        new Thread(new AutoChatWorker()).start();
    }

    public static RecordStorage2 getInstance() {
        if (isNull(instance))
            instance = new RecordStorage2();
        return instance;
    }
	
    static {
        settingsForm = new ChatSettingsForm();
    }

    public static void sleepMillis(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception localException) {
        }
    }

    /**
     * Keeps the data in record 1 of the named store, creating the store if absent; failures are
     * dropped silently.
     */
    public final void writeRecord(String name, byte[] data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            // Record IDs start at 1, so an empty store first gets a one-byte placeholder (offset
            // 0, length 1) for setRecord to overwrite.
            try {
                if (isLessThan(rs.getNumRecords(), 1)) {
                    rs.addRecord(new byte[1], 0x58 ^ 0x58, (0x10 ^ 0x14) >> (0x77 ^ 0x75));
                }
                rs.setRecord(1, data, 0, data.length);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException recordStoreException) {
        }
    }

    /**
     * Returns null when the store doesn't exist or the record can't be read.
     */
    public final byte[] readRecord(String name) {
        byte data[] = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(name, false);
            try {
                data = rs.getRecord(0x7E ^ 0x7F);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException recordStoreException) {
        }
        return data;
    }

    public final void writeString(String name, String data) {
        try {
            writeRecord(name, data.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    /**
     * Reads the record again on each use and falls back to the platform's default charset if UTF-8
     * decoding throws.
     */
    public final String readString(String name) {
        if (isNull(readRecord(name)))
            return null;
        try {
            return new String(readRecord(name), "UTF-8");
        } catch (Exception ex) {
        }
        return new String(readRecord(name));
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
