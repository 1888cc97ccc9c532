package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Every constructor call starts a new RotatingNotifier thread. getInstance creates only one
 * instance, as long as the instance field stays null.
 */
public class SaveManager {

    public static SaveManager instance;
    public static NickForm selectForm;
    

    public SaveManager() {
        Thread t = new Thread(new RotatingNotifier());
        t.start();
    }

    public static SaveManager getInstance() {
        if (instance == null) {
            instance = new SaveManager();
        }
        return instance;
    }
    public static boolean initialized;

    private static int[] constants;
    /** 0: record data offset <br> 1: record id, record size and create flag */
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    static {
        // Constants must be set before the form is built, because the form's static block reads
        // stored records through this class.
        initConstants();
        selectForm = new NickForm();
    }

    /**
     * Pauses the current thread for the given number of milliseconds.
     */
    public static void sleep(long millis){
    	// Interruption and other exceptions are ignored, so the pause can end early without
    	// notice.
    	try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
    }

    public final void saveText(String recordName, String text) {
        try {
            // Encoding and write failures are swallowed, so a failed save looks the same as a
            // successful one.
            byte[] bytes = text.getBytes("UTF-8");
            writeBytes(recordName, bytes);
        } catch (Exception e) {
        }
    }

    /**
     * Read text from byte data of given record name.<br>
     * If record doesn't exist, null is returned.
     */
    public final String loadText(String recordName) {
        // Each loadBytes call opens and reads the store again, up to three times here.
        if (loadBytes(recordName) != null) {
            try {
                return new String(loadBytes(recordName), "UTF-8");
            } catch (Exception e) {
                // Falls back to the platform default encoding when UTF-8 decoding throws.
                return new String(loadBytes(recordName));
            }
        }
        return null;
    }

    /**
     * Writes the byte data as record 1 of the given record store, creating the store if needed
     * @param recordName record name in RMS
     * @param data RMS text data
     */
    public final void writeBytes(String recordName, byte[] data) {
        try {
            RecordStore rs = null;
            // A nonzero flag makes this open create the store when it is missing.
            rs = RecordStore.openRecordStore(recordName, (constants[1] != 0));
            // Make sure record 1 exists before overwriting it
            try {
                if (rs.getNumRecords() < constants[1]) {
                    // A newly created store has no records, so a one-byte placeholder gives setRecord
                    // a record 1 to replace.
                    rs.addRecord(new byte[constants[1]], 
                            constants[0], constants[1]);
                }
                rs.setRecord(constants[1], data, constants[0], data.length);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    /**
     * Reads record 1 of the given record store
     * @param recordName record name in RMS
     * @return byte data from RMS record, or null if it can't be read
     */
    public final byte[] loadBytes(String recordName) {
        byte[] bytes = null;
        RecordStore rs = null;
        try {
            // The create flag is false here, so a missing store throws and null is returned
            // instead of an empty store being made.
            rs = RecordStore.openRecordStore(recordName, (constants[0] != 0));
            try {
                bytes = rs.getRecord(constants[1]);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
        return bytes;
    }
}
