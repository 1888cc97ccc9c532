/*
 * A small record with key, id, value and extra fields, plus linear lookups over the shared
 * GroupManager.entries vector. Every element of that vector must be a RecordEntry, or the casts
 * fail.
 */
package unnamed;

public final class RecordEntry {
    public int extra;
    public boolean active;
    public short key;
    public short id;
    public int value = 0;

    /**
     * Returns the first entry with a matching id, or null when none matches.
     */
    public static RecordEntry findById(short id) {
        for (int i = 0; i < GroupManager.entries.size(); i++) {
            RecordEntry entry = (RecordEntry) GroupManager.entries.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    public RecordEntry(int key) {
        this.active = false;
        // The key is narrowed through byte, so 300 is stored as 44.
        this.key = (byte) key;
    }

    public RecordEntry() {
        this.active = false;
    }

    public static RecordEntry findByKey(short key) {
        for (int i = 0; i < GroupManager.entries.size(); i++) {
            RecordEntry entry = (RecordEntry) GroupManager.entries.elementAt(i);
            if (entry.key == key) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Copies every field except active into dst and returns dst.
     */
    public static RecordEntry copyFrom(RecordEntry src, RecordEntry dst) {
        dst.key = src.key;
        dst.value = src.value;
        dst.extra = src.extra;
        dst.id = src.id;
        return dst;
    }
}
