/*
 * Compares the player's gold with repairCost(1) and either shows "Hết tiền" or opens a
 * confirmation showing the cost and currency. RepairConfirmAction, which deducts the cost, and
 * CloseDialogAction, which only clears the dialog, are passed as its two tasks.
 */
package unnamed;

final class RepairAction
implements Task {
   public final CategoryMenu panel;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      RepairAction.constants[0] = " ".length();
   }

   public RepairAction(CategoryMenu categoryMenu) {
      this.panel = categoryMenu;
   }

   public final void execute() {
      // Gold equal to the cost passes, since only a negative comparison result stops here.
      if (isNegative(compareLong(this.panel.host.player.gold, this.panel.host.player.repairCost(constants[0])))) {
         Game.showMessage("H\u1ebft ti\u1ec1n");
         return;
      }
      Game.showConfirm(new StringBuffer().append("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 ").append(this.panel.host.player.repairCost(constants[0])).append(" ").append(GameData.currency).toString(), new RepairConfirmAction(this), new CloseDialogAction(this));
   }

   /**
    * Compares directly instead of subtracting, so extreme long values cannot overflow into the
    * wrong sign.
    */
   private static int compareLong(long left, long right) {
      if (left < right) {
         return -1;
      }
      if (left == right) {
         return 0;
      }
      return 1;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   static {
      RepairAction.initConstants();
   }
}
