package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Each record store keeps a single payload in record ID 1, which is the first ID RecordStore hands
 * out.
 */
public final class RecordStorage5 {
	private static int[] constants;

	private static void initConstants() {
		RecordStorage5.constants = new int[4];
		RecordStorage5.constants[0] = 0;
		RecordStorage5.constants[1] = 1;
		RecordStorage5.constants[2] = -1;
		RecordStorage5.constants[3] = 2;
	}

	static {
		initConstants();
	}

	/**
	 * Returns null when the store is missing or unreadable. If UTF-8 is unsupported, the bytes are
	 * decoded with the platform default charset.
	 */
	public static String loadString(final String recordName) {
		final byte[] data;
		if (isNull(data = readRecord(recordName))) {
			return null;
		}
		try {
			return new String(data, "UTF-8");
		} catch (Exception e1) {
			return new String(data);
		}
	}

	/**
	 * A failed write, or a null recordData, is printed and then ignored.
	 */
	public static void saveString(final String recordName, final String recordData) {
		try {
			writeRecord(recordName, recordData.getBytes("UTF-8"));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private static boolean intEquals(int value, int value2) {
		return value == value2;
	}

	private static boolean isPositive(int number) {
		return number > 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isAtLeast(int number, int number2) {
		return number >= number2;
	}

	public static byte[] readRecord(final String recordName) {
		byte[] result;
		try {
			final RecordStore store;
			// constants[0] is 0, so the store is never created here. A missing store throws, and
			// the catch returns null.
			store = RecordStore.openRecordStore(recordName, RecordStorage5.constants[0] != 0);
			try {
				result = store.getRecord(RecordStorage5.constants[1]);
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e1) {
			return null;
		}
		return result;
	}

	/**
	 * The first failure ends the loop silently, and any stores after it are kept.
	 */
	public static void deleteAllStores() {
		try {
			final String[] recordStores = RecordStore.listRecordStores();
			if (isNotNull(recordStores)) {
				for (int i = RecordStorage5.constants[0]; !isAtLeast(i, recordStores.length); ++i) {
					RecordStore.deleteRecordStore(recordStores[i]);
				}
			}
		} catch (Exception e1) {
		}
	}

	// Overwrites the first record if the store already has one, otherwise adds it
	public static void writeRecord(final String recordName, final byte[] data) throws RecordStoreException {
		final RecordStore store;
		// constants[1] is 1, so the store is created when it is absent.
		store = RecordStore.openRecordStore(recordName, RecordStorage5.constants[1] != 0);
		try {
			if (isPositive(store.getNumRecords())) {
				store.setRecord(RecordStorage5.constants[1], data, RecordStorage5.constants[0], data.length);
			} else {
				store.addRecord(data, RecordStorage5.constants[0], data.length);
			}
		} finally {
			store.closeRecordStore();
		}
	}

	/**
	 * The record starts with the player name in modified UTF-8. Then, for each slot in row order,
	 * it holds four bytes: cooldown, then count when cooldown is 2 or the slot index otherwise,
	 * then the ready flag, then Logger.version. A reader must walk the groups in the same shape.
	 */
	public static void saveQuickSlots() {
		final ByteArrayOutputStream buff = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(buff);
		try {
			out.writeUTF(Game.SessionState.player.displayName);
			for (int i = RecordStorage5.constants[0]; !isAtLeast(i, GroupManager.groups.length); ++i) {
				for (int j = RecordStorage5.constants[0]; !isAtLeast(j, GroupManager.groups[i].length); ++j) {
					final QuickSlot slot = GroupManager.groups[i][j];
					out.writeByte(slot.cooldown);
					if (intEquals(slot.cooldown, RecordStorage5.constants[3])) {
						out.writeByte(slot.getCount());
					} else {
						out.writeByte(slot.getSlot());
					}
					out.writeBoolean(slot.ready);
					out.writeByte(Logger.version);
				}
			}
			writeRecord("nqshQuickSlot", buff.toByteArray());
			out.close();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Reads back what saveQuickSlots wrote, walking the groups in the same shape, when the record
	 * is the named character's: its skills (1) and items (2) go back on their slots. Another name's
	 * record leaves the slots empty; with no record they stay as they are.
	 */
	public static void loadQuickSlots(final String name) {
		try {
			final DataInputStream in = new DataInputStream(new ByteArrayInputStream(readRecord("nqshQuickSlot")));
			final boolean same = name.equals(in.readUTF());
			for (int i = RecordStorage5.constants[0]; !isAtLeast(i, GroupManager.groups.length); ++i) {
				for (int j = RecordStorage5.constants[0]; !isAtLeast(j, GroupManager.groups[i].length); ++j) {
					final QuickSlot slot = GroupManager.groups[i][j];
					final int kind = in.readByte();
					final int value = in.readByte();
					final boolean ready = in.readBoolean();
					in.readByte();
					slot.reset();
					if (same && intEquals(kind, RecordStorage5.constants[1])) {
						slot.assign(value, ready);
					} else if (same && intEquals(kind, RecordStorage5.constants[3])) {
						slot.setCount(value);
					}
				}
			}
		} catch (Exception e1) {
		}
	}

	/**
	 * Only the low 8 bits of value are kept.
	 */
	public static void saveByte(final String recordName, final int value) {
		try {
			final byte[] data = new byte[RecordStorage5.constants[1]];
			data[RecordStorage5.constants[0]] = (byte) value;
			writeRecord(recordName, data);
		} catch (Exception e1) {
		}
	}

	/**
	 * Returns -1 when the store is missing. The stored byte is sign-extended on read, so saving
	 * 200 reads back -56, and saving 255 reads back -1, the same as missing.
	 */
	public static int loadByte(final String recordName) {
		final byte[] data;
		if (isNull(data = readRecord(recordName))) {
			return RecordStorage5.constants[2];
		}
		return data[RecordStorage5.constants[0]];
	}
}
