/*
 * Singleton wrapper over MIDP record stores that keeps a single record, id 1, in each named store.
 * saveRecord creates the store and a placeholder record when needed, then overwrites record 1.
 * loadRecord returns null when the store is missing or the read fails. The string helpers use
 * UTF-8, and record-store errors are swallowed. Constructing the instance also starts a TextTicker
 * thread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordManager {
	public static boolean enabled;

	public RecordManager() {
		// Every construction starts a new thread; getInstance builds at most one instance while
		// instance stays set.
		new Thread(new TextTicker()).start();
	}

	public static RecordManager getInstance() {
		if (RecordManager.instance == null) {
			RecordManager.instance = new RecordManager();
		}
		return RecordManager.instance;
	}

	public final byte[] loadRecord(final String name) {
		byte[] record = null;
		RecordStore store = null;
		try {
			// Passing false means a missing store is not created; the exception leaves record as
			// null.
			store = RecordStore.openRecordStore(name, false);
			record = store.getRecord(1);
		} catch (RecordStoreException ex) {
		} finally {
			// The store is closed in finally so it is released whether the read succeeded or not.
			if (store != null) {
				try {
					store.closeRecordStore();
				} catch (RecordStoreException ex) {
				}
			}
		}
		return record;
	}

	public final void saveRecord(final String name, final byte[] data) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name, true);
			// setRecord needs record 1 to exist, so an empty store first gets a one-byte
			// placeholder, the store's first record.
			if (store.getNumRecords() < 1) {
				store.addRecord(new byte[1], 0, 1);
			}
			store.setRecord(1, data, 0, data.length);
		} catch (RecordStoreException ex) {
		} finally {
			if (store != null) {
				try {
					store.closeRecordStore();
				} catch (RecordStoreException ex) {
				}
			}
		}
	}

	public final void saveString(final String name, final String value) {
		try {
			// If encoding or saving fails, nothing is written and the caller is not told.
			this.saveRecord(name, value.getBytes("UTF-8"));
		} catch (Exception ex) {
		}
	}

	public final String loadString(final String name) {
		// The store is read again for each decode attempt. If UTF-8 decoding throws, the bytes are
		// decoded with the platform default encoding.
		if (this.loadRecord(name) == null) {
			return null;
		}
		try {
			return new String(this.loadRecord(name), "UTF-8");
		} catch (Exception ex) {
			return new String(this.loadRecord(name));
		}
	}

	/**
	 * Interruptions and other exceptions end the sleep silently.
	 */
	public static void sleep(final long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception ex) {
		}
	}
	public static RecordManager instance;
	public static NameFormScreen reader = new NameFormScreen();
}
