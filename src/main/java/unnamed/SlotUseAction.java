package unnamed;

final class SlotUseAction
        implements Task {

    public SlotUseAction(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        // three slots per row
        int i = (game.f / game.g) * 3 + (game.f % game.g);
        // Mode 22 passes item.i to D.d; mode 23 refuses items with z set and otherwise calls
        // a(item, -1).
        if (game.f % game.g < 3) {
            if (i < Actor4.bu.size()) {
                Packet item = (Packet) Actor4.bu.elementAt(i);
                if (Opcodes.x[Opcodes.w] == 22) {
                    Game.drawer.D.d(item.i);
                } else if (Opcodes.x[Opcodes.w] == 23) {
                    if (item.z) {
                        Game.a("V\u1eadt ph\u1ea9m \u0111ang \u0111\u01b0\u1ee3c b\u00e1n.");
                        return;
                    }
                    game.a(item, (short) -1);
                }
            } else if (i < Actor4.bu.size() + GroupManager.g.size() && Opcodes.x[Opcodes.w] == 23) {
                RecordEntry w = (RecordEntry) GroupManager.g.elementAt(i - Actor4.bu.size());
                game.a((Packet) null, w.b);
            }
            return;
        }
        // Runs for every click beyond column 2, even when the index is out of range or the mode is
        // neither 22 nor 23.
        game.s();
        if (Opcodes.x[Opcodes.w] == 22 && i - 3 < Actor4.bx.size()) {
            Packet storedItem = (Packet) Actor4.bx.elementAt(i - 3);
            Game.drawer.D.e(storedItem.i);
        } else if (Opcodes.x[Opcodes.w] == 23 && i - 3 < game.B.size()) {
            Packet selectedItem = null;
            Coords coords = null;
            if (game.B.elementAt(i - 3) instanceof Packet) {
                selectedItem = (Packet) game.B.elementAt(i - 3);
            } else {
                coords = (Coords) game.B.elementAt(i - 3);
            }
            // Only one of selectedItem and coords is set; -1 stands for no coords.
            game.a(selectedItem, (short) (coords != null ? coords.a : -1), 712, true);
        }
    }

    public Opcodes game;
}
