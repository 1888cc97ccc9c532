/*
 * Enters the drawer, sets the static reset flag from whether a constant is nonzero, and clears the
 * current dialog.
 */
package unnamed;

final class ResetStateAction implements Task {
   private static int[] intConstants;

   public final void execute() {
      Game.drawer.enter();
      Game.resetRequested = intConstants[0] != 0;
      Game.currentDialog = null;
   }

   public ResetStateAction(Owner2 owner) {
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      intConstants = new int[1];
      intConstants[0] = (104 ^ 119) & ~(50 ^ 45);
   }
}
