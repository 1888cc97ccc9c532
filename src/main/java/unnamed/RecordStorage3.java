/*
 * Keeps each named value as record 1 of an RMS record store of the same name, with strings encoded
 * as UTF-8. Failures are swallowed: a failed save is silently dropped, and a failed or missing
 * load returns null. getInstance lazily creates one shared instance, and each construction starts
 * a thread running AutoSwitchThread. Class initialization builds a CharacterNameForm, whose own
 * static initializer calls getInstance to load the saved names.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStorage3 {
    public static RecordStorage3 instance;
    
    public final void saveString(final String recordName, final String text) {
        try {
            this.saveBytes(recordName, text.getBytes("UTF-8"));
        }
        catch (Exception ex) {}
    }
    
    public final String loadString(final String recordName) {
        final byte[] array = this.loadBytes(recordName);
        if (!isNotNull(array)) {
            return null;
        }
        try {
            // Decodes as UTF-8, matching saveString; if that encoding throws, the bytes are
            // decoded with the platform default encoding.
            return new String(this.loadBytes(recordName), "UTF-8");
        }
        catch (Exception e) {
            return new String(this.loadBytes(recordName));
        }
    }
    
    public static RecordStorage3 getInstance() {
        if (isNull(RecordStorage3.instance)) {
            RecordStorage3.instance = new RecordStorage3();
        }
        return RecordStorage3.instance;
    }
    
    public final void saveBytes(final String recordName, final byte[] bytes) {
        try {
            final RecordStore store = RecordStore.openRecordStore(recordName, true);
            try {
                // the value is always kept in record 1
                if (isLess(store.getNumRecords(), 1)) {
                    // A new store gets a one-byte placeholder; its first record ID is 1, so
                    // setRecord below always has a record to overwrite.
                    store.addRecord(new byte[1], 0, 1);
                }
                store.setRecord(1, bytes, 0, bytes.length);
            }
            finally {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException ex) {}
    }
    
    public final byte[] loadBytes(final String recordName) {
        byte[] array = null;
        try {
            // Passing false means a missing store throws RecordStoreNotFoundException, a
            // RecordStoreException, so loadBytes returns null instead of creating the store.
            final RecordStore store = RecordStore.openRecordStore(recordName, false);
            try {
                array = store.getRecord(1);
            }
            finally {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException ex) {}
        return array;
    }
    
    public static void pause(final long milliseconds) {
        try {
            Thread.sleep(milliseconds);
        }
        catch (Exception ex) {}
    }
    
    public RecordStorage3() {
        super();
        new Thread(new AutoSwitchThread()).start();
    }
    
    public static boolean ready;
    public static CharacterNameForm settingsScreen;
    
    static {
        RecordStorage3.settingsScreen = new CharacterNameForm();
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    private static boolean isLess(final int value, final int threshold) {
        return value < threshold;
    }
}
