/*
 * Closes whatever dialog is open by setting the game's current dialog to null.
 */
package unnamed;

final class ClearSelection implements Task {
    public ClearSelection(RepairCheckAction repairCheckAction) {
    }

    @Override
    public final void execute() {
        Game.currentDialog = null;
    }
}
