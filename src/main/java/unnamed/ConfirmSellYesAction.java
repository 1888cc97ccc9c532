/*
 * Sends the owning screen's selected index and id through the managed sender, then clears the
 * dialog.
 */
package unnamed;

final class ConfirmSellYesAction implements Task {
    public ConfirmSellAction owner;

    public ConfirmSellYesAction(ConfirmSellAction confirmSellAction) {
        owner = confirmSellAction;
    }

    public final void execute() {
        // The byte cast keeps only the low 8 bits of selectedIndex.
        ManagedSender.getInstance().sendByteInt((byte) owner.screen.selectedIndex, owner.screen.selectedId);
        Game.currentDialog = null;
    }
}
