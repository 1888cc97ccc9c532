/*
 * Dismisses the current dialog by setting Game.currentDialog to null; the constructor argument is
 * ignored.
 */
package unnamed;

final class ClearNoticeAction implements Task {
    public final void execute() {
        Game.currentDialog = null;
    }

    public ClearNoticeAction(ConfirmSellAction action) {
    }
}
