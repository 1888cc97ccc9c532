/*
 * Persists byte arrays and UTF-8 strings in MIDP record stores, one named store per key. Each call
 * opens and closes the store itself. Store errors end the call, so failed saves store nothing and
 * failed loads return null. The first getInstance call also starts a SlideshowThread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreManager2 {
	public static boolean enabled;
	public static RecordStoreManager2 instance;
	public static CharNameForm worker;
	private static int[] constants;
	
	// Each store keeps its data in record 1
	public final void saveRecord(String recordName, byte[] data) {
		RecordStore store = null;
		try {
			// Opens with createIfNecessary true, so a missing store is created.
			store = RecordStore.openRecordStore(recordName, constants[1] != 0);
			int recordCount = store.getNumRecords();
			// A new store gets record 1 from this one-byte placeholder, so the setRecord below has
			// a record to overwrite.
			if (isLessThan(recordCount, constants[1])) {
				store.addRecord(new byte[constants[1]], constants[0], constants[1]);
			}

			// A null data throws NullPointerException here, which the RecordStoreException handler
			// does not catch.
			store.setRecord(constants[1], data, constants[0], data.length);
		} catch (RecordStoreException ex) { return; }
		finally {
			closeStore(store);
		}
	}
	
	public final byte[] loadRecord(final String recordName) {
		byte[] data = null;
		RecordStore store = null;
		try {
			// createIfNecessary is false, so a missing store throws and the catch yields null
			// without creating anything.
			store = RecordStore.openRecordStore(recordName, constants[0] != 0);
			data = store.getRecord(constants[1]);
		} catch (RecordStoreException ex) { return data; }
		finally {
			// Closes the store even when the catch has already chosen the return value.
			closeStore(store);
		}
		if (" ".length() << " ".length() <= ((17 + 47 - -6 + 67 ^ (0x62 ^ 0x1) << " ".length()) & (34 + 72 - -53 + 46 ^ (0x63 ^ 0x22) << " ".length() ^ -" ".length()))) {
			return null;
		}
		return data;
	}
	
	public RecordStoreManager2() {
			new Thread(new SlideshowThread()).start();
	}
	
	/**
	 * Calls loadRecord up to three times, each reopening the store. The first call is the null
	 * check and the second decodes as UTF-8. If decoding throws, a third call decodes with the
	 * platform default encoding.
	 */
	public final String loadString(String key) {
		if (isNull(loadRecord(key))) {
			return null;
		} else
			try {
				return new String(loadRecord(key), "UTF-8");
			} catch (Exception ex) {
				return new String(loadRecord(key));
			}
	}
	
	public final void saveString(String key, String value) {
		try {
			// Any exception from encoding or saving, including one from a null value, ends the
			// call without saving.
			saveRecord(key, value.getBytes("UTF-8"));
		} catch (Exception ex) { return; }
	}
	
	static {
		initConstants();
		// Runs after initConstants, so class initialization creates worker before any instance
		// exists.
		worker = new CharNameForm();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = ((0x60 ^ 0x79) << (" ".length() << " ".length()) ^ (0x4d ^ 0xe)) & (0x46 ^ 0x25 ^ (0x80 ^ 0x91) << (" ".length() << " ".length()) ^ -" ".length());
		constants[1] = " ".length();
	}
	
	private static boolean isLessThan(int first, int second) {
		return first < second;
	}
	
	private static boolean isNull(Object value) {
		return value == null;
	}
	
	/**
	 * Accepts null because the open call may have failed before store was assigned. A close
	 * failure is ignored.
	 */
	private static void closeStore(RecordStore store) {
		if (store == null) return;
		try {
			store.closeRecordStore();
		} catch (RecordStoreException ex) { }
	}
	
	public static void pause(long millis) {
		try {
			// Interruption or any other exception simply ends the pause early.
			Thread.sleep(millis);
		} catch (Exception ex) { return; }
		if (" ".length() == -" ".length()) return;
	}
	
	/**
	 * Creates the shared instance lazily. The first call's constructor starts the SlideshowThread;
	 * later calls reuse the instance.
	 */
	public static RecordStoreManager2 getInstance() {
		if (isNull(instance)) {
			instance = new RecordStoreManager2();
		}
		return instance;
	}
	
	
}
