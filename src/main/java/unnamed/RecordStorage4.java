package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStorage4 {

	public static boolean enabled;
	public static RecordStorage4 instance;
	public static SettingsForm settingsForm;

	private static int[] numbers = new int[2];

	static {
		initNumbers();
		settingsForm = new SettingsForm();
	}

	public final String readString(String key) {
		if (isNull(readRecord(key))) {
			return null;
		}
		try {
			return new String(readRecord(key), "UTF-8");
		} catch (Exception e) {
			return new String(readRecord(key));
		}
	}

	private static void initNumbers() {
		numbers[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
				& (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
		numbers[1] = " ".length();
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	public final void writeRecord(String name, byte[] data) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, numbers[1] != 0);

			try {
				if (isLess(store.getNumRecords(), numbers[1])) {
					store.addRecord(new byte[numbers[1]], numbers[0], numbers[1]);
				}

				store.setRecord(numbers[1], data, numbers[0], data.length);
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
		}
	}

	public RecordStorage4() {
		new Thread(new RotationThread()).start();
	}

	public static void sleep(long m) {
		try {
			Thread.sleep(m);
		} catch (Exception e) {
		}
	}

	public final void saveString(String key, String value) {
		try {
			writeRecord(key, value.getBytes("UTF-8"));
		} catch (Exception e) {
		}
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public static RecordStorage4 getInstance() {
		if (isNull(instance)) {
			instance = new RecordStorage4();
		}
		return instance;
	}

	public final byte[] readRecord(String name) {
		byte[] data = null;
		try {
			RecordStore store = RecordStore.openRecordStore(name, numbers[0] != 0);
			try {
				data = store.getRecord(numbers[1]);
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
		}
		return data;
	}
}
