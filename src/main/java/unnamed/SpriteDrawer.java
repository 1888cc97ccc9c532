/*
 * Sends a five-field message through ManagedSender that describes the selected item of the
 * holder's game, then closes the dialog. The first three fields come from the game's command,
 * targetId and targetIndex. The last two identify the item and carry a flag for its type.
 */
package unnamed;

final class SpriteDrawer implements Task {
    private static int[] drawArgs;
    public ConfirmBuyTask holder;

    static {
        initDrawArgs();
    }

    @Override
    public final void execute() {
        // A Packet is sent as its templateId with last field 0; anything else is cast to Coords
        // and sent as its left value with last field 1.
        if (isNonZero(this.holder.game.items.elementAt(this.holder.game.selectedIndex) instanceof Packet ? 1 : 0)) {
            final Packet packet = (Packet)this.holder.game.items.elementAt(this.holder.game.selectedIndex);
            ManagedSender.getInstance().sendFiveFields(this.holder.game.command, this.holder.game.targetId, this.holder.game.targetIndex, packet.templateId, drawArgs[0x0]);
        }
        else {
            final Coords coords = (Coords)this.holder.game.items.elementAt(this.holder.game.selectedIndex);
            ManagedSender.getInstance().sendFiveFields(this.holder.game.command, this.holder.game.targetId, this.holder.game.targetIndex, coords.left, drawArgs[0x1]);
        }
        Game.closeDialog();
    }

    private static void initDrawArgs() {
        drawArgs = new int[0x2];
        // 8 & ~8, which is 0; drawArgs[1] is 1.
        drawArgs[0x0] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length());
        drawArgs[0x1] = " ".length();
    }

    public SpriteDrawer(final ConfirmBuyTask confirmBuyTask) {
        this.holder = confirmBuyTask;
    }

    private static boolean isNonZero(int i) {
        return i != 0x0;
    }
}
