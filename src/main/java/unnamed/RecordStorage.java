package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStorage
{
  public static RecordStorage instance;
  public static NickNameForm cache = new NickNameForm();
  public static boolean flag;

  /**
   * Creating the instance also starts a chat thread, so it should be created only once.
   */
  public static RecordStorage getInstance()
  {
    if (instance == null) {
      instance = new RecordStorage();
    }
    return instance;
  }

  public static void pause(long paramLong) {
    try {
      Thread.sleep(paramLong);
    }
    catch (Exception localException)
    {
    }
  }

  public RecordStorage() {
    Thread localThread = new Thread(new AutoChatThread());
    localThread.start();
  }

  /**
   * Encoding and store errors are dropped without notice.
   */
  public final void saveString(String paramString1, String paramString2) {
    try {
      saveBytes(paramString1, paramString2.getBytes("UTF-8"));
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Returns null when nothing is stored; if UTF-8 decoding throws, falls back to the platform
   * charset. The record is read again for each attempt.
   */
  public final String loadString(String paramString) {
    if (loadBytes(paramString) == null) {
      return null;
    }
    try {
      return new String(loadBytes(paramString), "UTF-8");
    } catch (Exception localException) {
    }
    return new String(loadBytes(paramString));
  }

  // Reads the first record of the store; null if it can't be read
  public final byte[] loadBytes(String paramString)
  {
    byte[] localObject = null;
    try {
      boolean bool = false;
      // false means a missing store is not created; the exception then leaves the result null.
      RecordStore localRecordStore = RecordStore.openRecordStore(paramString, bool);
      try {
        localObject = localRecordStore.getRecord(1);
      } finally {
        localRecordStore.closeRecordStore();
      }
    }
    catch (RecordStoreException localRecordStoreException) {
    }
    return localObject;
  }

  // Writes the data as the first record, creating it when the store is empty
  public final void saveBytes(String paramString, byte[] paramArrayOfByte)
  {
    try {
      boolean bool = true;
      RecordStore localRecordStore = RecordStore.openRecordStore(paramString, bool);
      // Record IDs start at 1, so an empty store first gets a one-byte placeholder to make
      // setRecord(1, ...) valid.
      try {
        if (localRecordStore.getNumRecords() < 1)
          localRecordStore.addRecord(new byte[1], 0, 1);
        localRecordStore.setRecord(1, paramArrayOfByte, 0, paramArrayOfByte.length);
      } finally {
        localRecordStore.closeRecordStore();
      }
    }
    catch (RecordStoreException localRecordStoreException) {
    }
  }
}
