/*
 * A task that opens the target menu on its screen when a player exists and has a target, meaning
 * targetId is not -1 or targetIndex is above -1. Otherwise it does nothing.
 */
package unnamed;

final class ClearSelectionAction implements Task {

   public Opcodes screen;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      if(isNotNull(Game.drawer.player) && (!isEqual(Game.drawer.player.targetId, constants[0]) || isGreater(Game.drawer.player.targetIndex, constants[0]))) {
         Opcodes.showTargetMenu(this.screen);
      }

   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -" ".length();
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public ClearSelectionAction(Opcodes screen) {
      this.screen = screen;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isGreater(int i, int i1) {
      return i > i1;
   }
}
