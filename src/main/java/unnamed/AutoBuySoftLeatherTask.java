/*
 * Opens the quantity prompt for item type 5, which AutoBuyQuantityTask maps to thread id 10, using
 * a new context.
 */
package unnamed;

public final class AutoBuySoftLeatherTask implements Task {

   public static String getTitle() {
      return "Auto mua da mềm 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 5);
      task.execute();
   }
}
