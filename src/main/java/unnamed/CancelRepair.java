/*
 * Dismisses the repair prompt by clearing the game's current dialog reference.
 */
package unnamed;

final class CancelRepair implements Task {
    public CancelRepair(RepairConfirm repairConfirm) {
    }

    @Override
    public final void execute() {
        Game.currentDialog = null;
    }
}
