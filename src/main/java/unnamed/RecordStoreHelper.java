package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreHelper {

	private static int[] constants;
	static {
		unnamed.RecordStoreHelper.initConstants();
	}

	public static byte[] readRecord(String name, int id) {
		byte[] data = null;
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name,
					(unnamed.RecordStoreHelper.constants[0] != 0));
			data = store.getRecord(id);
			store.closeRecordStore();
			store = null;
		} catch (RecordStoreException e) {
			System.out.println(e);
		} finally {
			closeStore(store);
		}
		return data;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}
	private static void initConstants() {
		unnamed.RecordStoreHelper.constants = new int[2];
		unnamed.RecordStoreHelper.constants[0] = 3
				& ~3;
		unnamed.RecordStoreHelper.constants[1] = 1;
	}

	public static void writeRecord(String name, int id, byte[] data) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name,
					(unnamed.RecordStoreHelper.constants[1] != 0));
			if ((isLess(store.getNumRecords(), id)))
				store.addRecord(new byte[unnamed.RecordStoreHelper.constants[1]],
						unnamed.RecordStoreHelper.constants[0],
						unnamed.RecordStoreHelper.constants[1]);
			store.setRecord(id, data,
					unnamed.RecordStoreHelper.constants[0], data.length);
			store.closeRecordStore();
			store = null;
		} catch (RecordStoreException e) {
			System.out.println(e);
		} finally {
			closeStore(store);
		}
	}

	private static void closeStore(RecordStore store) {
		if (store == null)
			return;
		try {
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			System.out.println(e);
		}
	}
}
