package unnamed;

/**
 * One character of the account as the character select screen shows it: the server's record
 * (id, name, level, class, state 1 = usable, otherwise deleted and restorable within days, icon)
 * and the look (head, body and weapon parts) that picking it hands on to the player's profile.
 */
public final class GroupManager extends Actor {
    public String name;
    public byte classIndex;
    public short days;
    public byte iconIndex;
    // look parts: head, body, weapon
    public short slotResetTask;
    public short slotSelectTask;
    public short task;

    // ---- the own character's data (player-data statics) ----
    /** The bag's stackable entries (RecordEntry) as the server lists them. */
    public static java.util.Vector entries = new java.util.Vector();
    /** The quick-slot bar: groups of five slots (a skill or an item each) that keys 1..5 use. */
    public static QuickSlot[][] groups = newGroups(2, 5);
    /** The items a quick slot can hold, by index: icon and cooldown (ms). */
    public static SlotItem[] items = new SlotItem[0];
    /** Each skill's level as the server lists them (SKILL_LIST); a skill point raises one. */
    public static int[] skillLevels = new int[0];
    /** The character's potions (ItemData2: id, name, level) as the server lists them (POTION_LIST). */
    public static java.util.Vector itemList = new java.util.Vector();
    /** The friends (FRIEND_LIST): Panel.friends holds their records, Panel.rows their names. */
    public static Panel friendPanel = new Panel();

    private static QuickSlot[][] newGroups(int count, int size) {
        QuickSlot[][] all = new QuickSlot[count][size];
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < size; j++) {
                all[i][j] = new QuickSlot();
            }
        }
        return all;
    }

    public final void moveTo(short x, short y) {
        this.x = x;
        this.y = y;
    }

    /** The storage's items (Packet), the right-hand cells of the item panel's storage tab (22). */
    public static java.util.Vector storeItems = new java.util.Vector();

    /**
     * The party the player joined (ItemData2: the group first, then its members), as the
     * invite listed it (GroupJoinTask); null once the player leaves it (ClearListTask).
     */
    public static java.util.Vector party;

    /** A record joins the party list (GroupJoinTask), which is made on the first. */
    public static void add(Object record) {
        if (party == null) {
            party = new java.util.Vector();
        }
        party.addElement(record);
    }
}
