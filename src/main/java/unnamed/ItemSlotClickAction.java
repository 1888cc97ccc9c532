package unnamed;

import java.util.Vector;

final class ItemSlotClickAction
        implements Task {

    public ItemSlotClickAction(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        // three slots per row
        int i = (game.f / game.g) * 3 + game.f % game.g;
        Packet item = null;
        // Columns 0 to 2 index Actor4.bu, then GroupManager.g after bu runs out; wider columns
        // read a second list at i - 3.
        if (game.f % game.g < 3) {
            if (i < Actor4.bu.size()) {
                Packet slotItem;
                // Null entries in bu are skipped.
                if ((slotItem = (Packet) Actor4.bu.elementAt(i)) != null) {
                    Opcodes.a(game, slotItem, game.q, (game.f % game.g) * game.i, ((game.f / game.g) * game.j) - Opcodes.s);
                }
            } else if (i < Actor4.bu.size() + GroupManager.g.size()) {
                RecordEntry entry = (RecordEntry) GroupManager.g.elementAt(i - Actor4.bu.size());
                game.a(entry.a, (game.f % game.g) * game.i, ((game.f / game.g) * game.j) - Opcodes.s);
            }
            return;
        }
        Vector vector = null;
        // Mode 22 reads Actor4.bx and any other mode reads game.B; non-Packet entries are cast to
        // Coords.
        if (Opcodes.x[Opcodes.w] == 22) {
            vector = Actor4.bx;
        } else {
            vector = game.B;
        }
        if (i - 3 < vector.size()) {
            if (vector.elementAt(i - 3) instanceof Packet) {
                item = (Packet) vector.elementAt(i - 3);
                Opcodes.a(game, item, game.q, (game.f % game.g) * game.i, ((game.f / game.g) * game.j) - Opcodes.s);
            } else {
                game.a((Coords) vector.elementAt(i - 3), (game.f % game.g) * game.i, ((game.f / game.g) * game.j) - Opcodes.s);
            }
        }
    }

    public Opcodes game;
}
