/*
 * Handles confirmation for RepairAction. It subtracts repairCost(1) from the player's gold,
 * removes item 0 from the host's inventory, then closes the dialog.
 */
package unnamed;

final class RepairConfirmAction
implements Task {
   private static int[] constants;
   public RepairAction parent;

   public final void execute() {
      RepairAction repairAction = this.parent;
      // The cost is computed again here rather than taken from the prompt, so the value charged is
      // the one current at confirmation.
      repairAction.panel.host.player.gold -= (long)this.parent.panel.host.player.repairCost(constants[0]);
      this.parent.panel.host.inventory.removeItem(constants[1]);
      Game.closeDialog();
   }

   public RepairConfirmAction(RepairAction repairAction) {
      this.parent = repairAction;
   }

   private static void initConstants() {
      constants = new int[2];
      RepairConfirmAction.constants[0] = " ".length();
      // Both sides reduce to 97, so 97 & ~97 leaves 0 as the inventory argument.
      RepairConfirmAction.constants[1] = ((0xC4 ^ 0xA9) << " ".length() ^ 12 + 11 - -59 + 105) & ((0x7D ^ 0x6) << " ".length() ^ 95 + 5 - 95 + 146 ^ -" ".length());
   }

   static {
      RepairConfirmAction.initConstants();
   }
}
