/*
 * Shows details for the grid cell the player selected, turning the selection into a list index and
 * a screen position. Columns below 3 read game.equipItems and then GroupManager.entries, while
 * further columns read a list picked by the current tab. Packets go to Opcodes.showItemInfo, and
 * other entries go to game.showRecord or game.showEntry.
 */
package unnamed;

import java.util.Vector;

final class ItemSlotClickAction
        implements Task {

    public ItemSlotClickAction(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        // three slots per row
        int i = (game.selected / game.columns) * 3 + game.selected % game.columns;
        Packet item = null;
        // Columns 0 to 2 index game.equipItems, then GroupManager.entries after bu runs out; wider columns
        // read a second list at i - 3.
        if (game.selected % game.columns < 3) {
            if (i < game.equipItems.size()) {
                Packet slotItem;
                if ((slotItem = (Packet) game.equipItems.elementAt(i)) != null) {
                    // The popup is anchored at the cell's pixel position: column times cellWidth,
                    // and row times cellHeight minus the shared Opcodes.scrollY.
                    Opcodes.showItemInfo(game, slotItem, game.viewMode, (game.selected % game.columns) * game.cellWidth, ((game.selected / game.columns) * game.cellHeight) - Opcodes.scrollY);
                }
            } else if (i < game.equipItems.size() + GroupManager.entries.size()) {
                // Indexes past equipItems continue into GroupManager.entries, so entry 0 follows
                // the last equip item; a null equip item shows nothing.
                RecordEntry entry = (RecordEntry) GroupManager.entries.elementAt(i - game.equipItems.size());
                game.showRecord(entry.key, (game.selected % game.columns) * game.cellWidth, ((game.selected / game.columns) * game.cellHeight) - Opcodes.scrollY);
            }
            return;
        }
        Vector vector = null;
        // Mode 22 reads GroupManager.storeItems and any other mode reads game.items; non-Packet entries are cast to
        // Coords.
        if (Opcodes.tabs[Opcodes.currentTab] == 22) {
            vector = GroupManager.storeItems;
        } else {
            vector = game.items;
        }
        if (i - 3 < vector.size()) {
            if (vector.elementAt(i - 3) instanceof Packet) {
                item = (Packet) vector.elementAt(i - 3);
                Opcodes.showItemInfo(game, item, game.viewMode, (game.selected % game.columns) * game.cellWidth, ((game.selected / game.columns) * game.cellHeight) - Opcodes.scrollY);
            } else {
                game.showEntry((Coords) vector.elementAt(i - 3), (game.selected % game.columns) * game.cellWidth, ((game.selected / game.columns) * game.cellHeight) - Opcodes.scrollY);
            }
        }
    }

    public Opcodes game;
}
