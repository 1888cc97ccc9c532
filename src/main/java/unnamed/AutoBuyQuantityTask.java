/*
 * Shows a quantity input dialog whose entry is handled by an AutoBuyThread built for the requested
 * item type. Every case passes the same title and the same 3, 10 and true to the dialog, then
 * makes it the current dialog. Only the id given to the thread differs between cases.
 */
package unnamed;

public final class AutoBuyQuantityTask implements Task {
   /**
    * Chooses the case in execute. Values outside 1 to 10 match no case, so no dialog opens.
    */
   public int itemType;

   @Override
   public final void execute() {
      // From type 5 on, the buyer id is not the type itself
      switch (this.itemType) {
         case 1:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(1), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 2:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(2), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 3:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(3), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 4:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(4), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         // Type 5 maps to thread id 10, and types 6 to 10 each map to their type minus one; for
         // example, type 7 gives id 6.
         case 5:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(10), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 6:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(5), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 7:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(6), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 8:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(7), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 9:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(8), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
            break;
         case 10:
            Game.inputDialog.show("Số lượng", new AutoBuyThread(9), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
      }

   }

   /**
    * The context argument is not kept; only the type is stored.
    */
   public AutoBuyQuantityTask(GameContext context, int itemType) {
      this.itemType = itemType;
   }
}
