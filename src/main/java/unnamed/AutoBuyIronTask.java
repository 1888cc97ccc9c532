/*
 * Opens the quantity prompt for item type 2 by building an AutoBuyQuantityTask with a new context
 * and running it.
 */
package unnamed;

public final class AutoBuyIronTask implements Task {

   public static String getTitle() {
      return "Auto mua sắt 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 2);
      task.execute();
   }
}
