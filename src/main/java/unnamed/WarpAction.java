/*
 * Sends the entry's quantity and type when the check allows it, and otherwise shows "Không thể
 * cưỡi.".
 */
package unnamed;

final class WarpAction
implements Task {
   public final PaintableEntry target;
   private static int[] constants;

   public WarpAction(Opcodes opcodes, PaintableEntry paintableEntry) {
      this.target = paintableEntry;
   }

   public final void execute() {
      // && binds before ||, so any non-zero type sends. Type 0 sends only when level and rank are
      // both at most -1, so type 0 with level 5 gets the message.
      if (isLessOrEqual(Game.drawer.player.level, constants[0]) && !isGreater(Game.drawer.player.rank, constants[0]) || !isZero(this.target.type)) {
         ManagedSender.getInstance().sendShortByteType(this.target.quantity, this.target.type);
         return;
      }
      Game.showMessage("Kh\u00f4ng th\u1ec3 c\u01b0\u1ee1i.");
   }

   private static void initConstants() {
      constants = new int[1];
      // constants[0] is -1.
      WarpAction.constants[0] = -" ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   static {
      WarpAction.initConstants();
   }
}
