/*
 * Stores named settings in RMS record stores, one value per store, as raw bytes or as UTF-8
 * strings. Saving creates the store and its record when needed, while loading returns null when
 * either is missing. getInstance creates one shared instance on first use, and each construction
 * starts a background thread running SlideshowThread2. A CharacterSelectForm is built into worker
 * once, during class initialization.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore
{

	public SettingsStore()
	{
		Thread thread = new Thread(new SlideshowThread2());
		thread.start();
	}

	// Each record store keeps its data in record 1
	public final void saveRecord(String recordStoreName, byte data[])
	{
		RecordStore recordStore;
		try
		{
			recordStore = RecordStore.openRecordStore(recordStoreName, constants[1] != 0);
			try
			{
				// setRecord needs record 1 to exist; on an empty store the first addRecord gets ID
				// 1, so a one-byte placeholder is added first.
				if(isLess(recordStore.getNumRecords(), constants[1]))
					recordStore.addRecord(new byte[constants[1]], constants[0], constants[1]);
				recordStore.setRecord(constants[1], data, constants[0], data.length);
			}
			finally
			{
				recordStore.closeRecordStore();
			}
		}
		catch(RecordStoreException e)
		{
			return;
		}
	}

	public final void put(String name, String txt)
	{
		try
		{
			saveRecord(name, txt.getBytes("UTF-8"));
		}
		catch(Exception e)
		{
			return;
		}
	}


	public final byte[] loadRecord(String recordStoreName)
	{
		byte data[] = null;
		try
		{
			// The store is opened without create, so a missing store, like a missing record 1,
			// throws a RecordStoreException and null is returned.
			RecordStore recordStore = RecordStore.openRecordStore(recordStoreName, constants[0] != 0);
			try
			{
				data = recordStore.getRecord(constants[1]);
			}
			finally
			{
				recordStore.closeRecordStore();
			}
		}
		catch(RecordStoreException e)
		{
			return data;
		}
		return data;
	}

	public final String get(String name)
	{
		if(isNull(loadRecord(name)))
		{
			return null;
		} else
		{
			try
			{
				// Each branch reads the store again, so a non-null value costs two or three reads;
				// if UTF-8 is not supported, the platform default encoding is used.
				return new String(loadRecord(name), "UTF-8");
			}
			catch(Exception e)
			{
				return new String(loadRecord(name));
			}

		}

	}


	public static SettingsStore getInstance()
	{
		if(isNull(instance))
			instance = new SettingsStore();
		return instance;
	}

	public static void sleep(long time)
	{
		try
		{
			Thread.sleep(time);
		}
		catch(Exception e)
		{
			return;
		}
	}


	private static boolean isNull(Object obj)
	{
		return obj == null;
	}


	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	public static SettingsStore instance;
	public static CharacterSelectForm worker;
	public static boolean enabled;


	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	private static int constants[];

	static 
	{
		initConstants();
		worker = new CharacterSelectForm();
	}
}
