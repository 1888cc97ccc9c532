package unnamed;

import java.util.Vector;

/**
 * The materials the item grid panel (Opcodes) can take, one row each: the stack's item template
 * (typeId), how many of it the bag holds (total) and how many of them the panel already holds
 * (used). The rows are the bag's stacks (GroupManager.entries) in their order, rebuilt by
 * {@link #refresh(Vector)} when a panel opens. The quantity dialogs (QuantityInput,
 * SelectLevelTask) accept at most total - used of a row; PlaceUnitTask finds a record's row by
 * its typeId.
 */
public final class ItemTable {
    /** The rows, in the order of the bag's stacks. */
    public static ItemTable[] items = new ItemTable[0];

    /** The stack's item template (RecordEntry.key). */
    public short typeId;
    /** How many the bag holds (RecordEntry.value). */
    public int total;
    /** How many of them the panel already holds. */
    public int used;

    /** Rebuilds the rows from the bag's stacks; placed holds the panel's stacks (RecordEntry). */
    public static void refresh(Vector placed) {
        ItemTable[] rows = new ItemTable[GroupManager.entries.size()];
        for (int i = 0; i < rows.length; i++) {
            RecordEntry entry = (RecordEntry) GroupManager.entries.elementAt(i);
            ItemTable row = new ItemTable();
            row.typeId = entry.key;
            row.total = entry.value;
            for (int k = 0; k < placed.size(); k++) {
                RecordEntry held = (RecordEntry) placed.elementAt(k);
                if (held.key == entry.key) {
                    row.used += held.value;
                }
            }
            rows[i] = row;
        }
        items = rows;
    }
}
