/*
 * Starts training with argument 0 through the panel's manager when Opcodes.hasTrainingResource
 * reports true. Otherwise it shows a message telling the player to buy the needed element first
 * and come back.
 */
package unnamed;

final class TrainAction
implements Task {
   public World panel;
   private static int[] constants;

   public TrainAction(World mathUtil) {
      this.panel = mathUtil;
   }

   public final void execute() {
      if (isNonZero(Opcodes.hasTrainingResource() ? 1 : 0)) {
         this.panel.manager.startTraining(constants[0]);
         return;
      }
      Game.showMessage("B\u1ea1n ch\u01b0a c\u00f3 nguy\u00ean t\u1ed1 \u0111\u1ec3 luy\u1ec7n, h\u00e3y \u0111\u1ebfn nh\u00e0 l\u00e3o \u0110\u1ecba ch\u1ee7 mua r\u1ed3i quay l\u1ea1i \u0111\u00e2y.");
   }

   private static void initConstants() {
      constants = new int[1];
      // 0xE8 ^ 0xB5 and 0x6F ^ 0x32 are both 0x5D, so the result is 0.
      TrainAction.constants[0] = (0xE8 ^ 0xB5) & ~(0x6F ^ 0x32);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      TrainAction.initConstants();
   }
}
