/*
 * Runs the same affordability check and confirmation as RepairAction, but with repairCost(0).
 * CreditUpdater and ClearSelection are the two tasks handed to showConfirm, and both receive this
 * action.
 */
package unnamed;

final class RepairCheckAction
implements Task {
   public final CategoryMenu panel;
   private static int[] constants;

   public RepairCheckAction(CategoryMenu categoryMenu) {
      this.panel = categoryMenu;
   }

   private static void initConstants() {
      constants = new int[1];
      // Both operands are 0x25 << 1, so x & ~x gives 0.
      RepairCheckAction.constants[0] = (0x98 ^ 0xBD) << " ".length() & ~((0xA6 ^ 0x83) << " ".length());
   }

   public final void execute() {
      // A player with 100 gold facing a cost of 120 gets the message, while one with 120 gold
      // reaches the confirmation.
      if (isNegative(compareLong(this.panel.host.player.gold, this.panel.host.player.repairCost(constants[0])))) {
         Game.showMessage("H\u1ebft ti\u1ec1n");
         return;
      }
      Game.showConfirm(new StringBuffer().append("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 ").append(this.panel.host.player.repairCost(constants[0])).append(" ").append(GameData.currency).toString(), new CreditUpdater(this), new ClearSelection(this));
   }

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
      RepairCheckAction.initConstants();
   }
}
