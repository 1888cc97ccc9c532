/*
 * Reads the number typed into Game.inputDialog and passes it, with the held item and slot, to
 * game.offer.
 */
package unnamed;

final class ParseAmountAction
        implements Task {

    public ParseAmountAction(Opcodes opcodes, Packet packet, short slotIndex) {
        game = opcodes;
        item = packet;
        slot = slotIndex;
    }

    public final void execute() {
        try {
            String s;
            s = Game.inputDialog.layout.getText();
            // Text whose hash code is 0 ends the action silently, as does a negative number.
            if (Integer.valueOf(0).equals(s.hashCode())) {
                return;
            }
            int i = 0;
            i = Integer.parseInt(s);
            if (i < 0) {
                return;
            }
            game.offer(item, slot, i, true);
        } catch (Exception exception) {
            Game.showMessage("Vui l\u00f2ng ch\u1ec9 nh\u1eadp s\u1ed1.");
        }
    }

    public Opcodes game;
    public final Packet item;
    public final short slot;
}
