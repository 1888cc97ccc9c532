/*
 * Opens the quantity prompt for item type 4 by building an AutoBuyQuantityTask with a new context
 * and running it.
 */
package unnamed;

public final class AutoBuyWoodTask implements Task {

   public static String getTitle() {
      return "Auto mua gỗ 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 4);
      task.execute();
   }
}
