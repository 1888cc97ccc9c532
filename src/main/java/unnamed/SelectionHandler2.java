/*
 * Handles a tap in a GameScreen grid that is split into two parts. The first three columns index
 * equipItems and then GroupManager.entries. The remaining columns index GroupManager.storeItems
 * when the current tab value is 22, and the screen's items otherwise. A hit opens the matching
 * detail view at the cell's on-screen position, with scrollY taken into account.
 */
package unnamed;

import java.util.Vector;

final class SelectionHandler2 implements Task
{
    public GameScreen map;
    private static int[] constants;
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (SelectionHandler2.constants = new int[2])[0] = "   ".length();
        // ((0x27 << 2) ^ 151) << 1 = (156 ^ 151) << 1 = 22. That is the only tab value that reads
        // GroupManager.storeItems.
        SelectionHandler2.constants[1] = ((0x11 ^ 0x36) << (" ".length() << " ".length()) ^ 140 + 85 - 97 + 23) << " ".length();
    }
    
    public final void execute() {
        // the first three columns list equipItems followed by the group entries, the others the current tab's items
        final int n = this.map.selected / this.map.columns * SelectionHandler2.constants[0] + this.map.selected % this.map.columns;
        Object o = null;
        Vector list;
        Object o2;
        // Worked example with 6 columns: selected 10 is row 1, column 4, so n = 1 * 3 + 4 = 7 and
        // the right-hand list index is n - 3 = 4. Selected 8 is column 2, giving n = 5, which is
        // an index into the left part.
        if (lessThan(this.map.selected % this.map.columns, SelectionHandler2.constants[0])) {
            // A null equipItems slot falls through, so the call does nothing; an index past both
            // equipItems and the group entries also does nothing.
            if (lessThan(n, this.map.equipItems.size())) {
                final Packet packet;
                if (isNotNull(packet = (Packet)this.map.equipItems.elementAt(n))) {
                    // x is column * cellWidth and y is row * cellHeight minus the shared scroll
                    // offset; every branch uses the same origin.
                    GameScreen.showItemInfo(this.map, packet, this.map.viewMode, this.map.selected % this.map.columns * this.map.cellWidth, this.map.selected / this.map.columns * this.map.cellHeight - GameScreen.scrollY);
                    return;
                }
            }
            else if (lessThan(n, this.map.equipItems.size() + GroupManager.entries.size())) {
                // Group entries follow equipItems, so n is shifted down by equipItems.size().
                final RecordEntry recordEntry = (RecordEntry)GroupManager.entries.elementAt(n - this.map.equipItems.size());
                this.map.showRecord(recordEntry.key, this.map.selected % this.map.columns * this.map.cellWidth, this.map.selected / this.map.columns * this.map.cellHeight - GameScreen.scrollY);
                return;
            }
        }
        else {
            o2 = null;
            if (equal(GameScreen.tabs[GameScreen.currentTab], SelectionHandler2.constants[1])) {
                list = GroupManager.storeItems;
                if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                    return;
                }
            }
            else {
                list = this.map.items;
            }
            // Indexes beyond the chosen list are ignored. A Packet shows item info, and anything
            // else is assumed to be Coords.
            if (lessThan(n - SelectionHandler2.constants[0], list.size())) {
                if (isNonZero(list.elementAt(n - SelectionHandler2.constants[0]) instanceof Packet ? 1 : 0)) {
                    final Packet packet = (Packet) list.elementAt(n - SelectionHandler2.constants[0]);
                    GameScreen.showItemInfo(this.map, packet, this.map.viewMode, this.map.selected % this.map.columns * this.map.cellWidth, this.map.selected / this.map.columns * this.map.cellHeight - GameScreen.scrollY);
                    return;
                }
                this.map.showEntry((Coords)list.elementAt(n - SelectionHandler2.constants[0]), this.map.selected % this.map.columns * this.map.cellWidth, this.map.selected / this.map.columns * this.map.cellHeight - GameScreen.scrollY);
            }
        }
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public SelectionHandler2(final GameScreen map) {
        this.map = map;
    }
    
    static {
        initConstants();
    }
}
