/*
 * Dismisses the open dialog by clearing Game.currentDialog; the constructor argument is ignored.
 */
package unnamed;

final class CloseDialogAction
implements Task {
   public final void execute() {
      Game.currentDialog = null;
   }

   public CloseDialogAction(RepairAction repairAction) {
   }
}
