/*
 * Acts on the selected grid cell according to the current tab, using the same row-times-3 index as
 * the click action. In tab 22, the left columns store an equip item and the right columns take
 * back a stored item. In tab 23, the left columns ask for an amount and the right columns offer
 * the entry through game.offer.
 */
package unnamed;

final class SlotUseAction
        implements Task {

    public SlotUseAction(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        // three slots per row
        int i = (game.selected / game.columns) * 3 + (game.selected % game.columns);
        // Mode 22 puts the item into the storage; mode 23 refuses highlighted items and otherwise calls
        // a(item, -1).
        if (game.selected % game.columns < 3) {
            if (i < game.equipItems.size()) {
                Packet item = (Packet) game.equipItems.elementAt(i);
                if (Opcodes.tabs[Opcodes.currentTab] == 22) {
                    Game.drawer.requests.storeItem(item.id);
                } else if (Opcodes.tabs[Opcodes.currentTab] == 23) {
                    if (item.highlighted) {
                        Game.showMessage("V\u1eadt ph\u1ea9m \u0111ang \u0111\u01b0\u1ee3c b\u00e1n.");
                        return;
                    }
                    game.askAmount(item, (short) -1);
                }
            } else if (i < game.equipItems.size() + GroupManager.entries.size() && Opcodes.tabs[Opcodes.currentTab] == 23) {
                RecordEntry w = (RecordEntry) GroupManager.entries.elementAt(i - game.equipItems.size());
                // Cells in GroupManager.entries reach askAmount with no item and the entry's key
                // as slot; only tab 23 gets here.
                game.askAmount((Packet) null, w.key);
            }
            return;
        }
        // Runs for every right-hand cell, before the tab and bounds checks.
        game.refresh();
        if (Opcodes.tabs[Opcodes.currentTab] == 22 && i - 3 < GroupManager.storeItems.size()) {
            Packet storedItem = (Packet) GroupManager.storeItems.elementAt(i - 3);
            Game.drawer.requests.takeItem(storedItem.id);
        } else if (Opcodes.tabs[Opcodes.currentTab] == 23 && i - 3 < game.items.size()) {
            Packet selectedItem = null;
            Coords coords = null;
            if (game.items.elementAt(i - 3) instanceof Packet) {
                selectedItem = (Packet) game.items.elementAt(i - 3);
            } else {
                coords = (Coords) game.items.elementAt(i - 3);
            }
            // A Packet entry is offered with slot -1, and a Coords entry is offered as a null item
            // with its top value as slot.
            game.offer(selectedItem, (short) (coords != null ? coords.top : -1), 712, true);
        }
    }

    public Opcodes game;
}
